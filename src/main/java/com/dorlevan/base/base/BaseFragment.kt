/*
 * Base fragment that reads its layout and screen name from @SetLayout when constructed and
 * inflates that layout through data binding. It calls pageVisible once the fragment is both
 * resumed and marked visible to the user, through either onResume or setUserVisibleHint.
 * pageVisible reports the screen name every time it runs, but calls loadData only while
 * isDataLoaded is false.
 */
package com.dorlevan.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorlevan.base.annotation.SetLayout

abstract class BaseFragment : Fragment() {

    private lateinit var binding: ViewDataBinding

    var isDataLoaded: Boolean = false
    private var screenName: String? = ""

    var setLayout: SetLayout? = null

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
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, setLayout!!.value, container, false)
        return binding.root
    }

    /**
     * Unchecked cast, valid only after onCreateView has set the binding.
     */
    fun <T : ViewDataBinding> getBinding(): T {
        return binding as T
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            pageVisible()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both paths are needed: a hint set before resume waits for onResume, and a hint set after
        // resume fires here.
        if (isVisibleToUser && isResumed && userVisibleHint) {
            pageVisible()
        }
    }

    open fun pageVisible() {
        sendScreenName(screenName)
        if (!isDataLoaded) {
            isDataLoaded = true
            loadData()
        }
    }

    // Hook for subclasses; does nothing by default.
    open fun sendScreenName(screenName: String?) {
    }

    open fun loadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
