/*
 * Base activity that reads its layout, screen name and transition animations from class
 * annotations when it is constructed. In onCreate it applies the enter animation, inflates the
 * layout through data binding and sets a toolbar as the action bar if the layout has one.
 * getBinding only works after onCreate has run.
 */
package com.dorlevan.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorlevan.base.R
import com.dorlevan.base.annotation.EnterAnim
import com.dorlevan.base.annotation.ExitAnim
import com.dorlevan.base.annotation.SetLayout

abstract class BaseActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding

    private var screenName: String? = ""

    var setLayout: SetLayout? = null

    private var enterAnim: EnterAnim? = null
    private var exitAnim: ExitAnim? = null

    init {
        if (!javaClass.isAnnotationPresent(SetLayout::class.java)) {
            throw RuntimeException("Annotation : " + javaClass.name + " not found")
        }
        setLayout = javaClass.getAnnotation(SetLayout::class.java)?.let {
            screenName = it.screenName
            if (it.value == 0) {
                throw RuntimeException("@SetLayout has invalid value " + javaClass.name)
            }
            it
        }
        if (javaClass.isAnnotationPresent(EnterAnim::class.java)) {
            enterAnim = javaClass.getAnnotation(EnterAnim::class.java)
        }
        if (javaClass.isAnnotationPresent(ExitAnim::class.java)) {
            exitAnim = javaClass.getAnnotation(ExitAnim::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inside run, enterAnim and exitAnim are the annotation's own Int values, not the
        // activity's fields.
        enterAnim?.run {
            overridePendingTransition(enterAnim, exitAnim)
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, setLayout!!.value)
        binding.lifecycleOwner = this
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        toolbar?.run {
            setSupportActionBar(this)
        }
        sendScreenName(screenName)
    }

    /**
     * Unchecked cast, so T must match the binding class generated for the annotated layout.
     */
    fun <T : ViewDataBinding> getBinding(): T {
        return binding as T
    }

    /**
     * Prints only non-empty names; null and empty names are skipped.
     */
    fun sendScreenName(screenName: String?) {
        if (screenName?.isNotEmpty() == true) println(screenName)
    }

    override fun finish() {
        super.finish()
        exitAnim?.run {
            overridePendingTransition(enterAnim, exitAnim)
        }
    }
}
