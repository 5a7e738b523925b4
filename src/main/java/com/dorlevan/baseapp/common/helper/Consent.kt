/*
 * Decides whether ad requests should be marked non-personalized, using the Google consent SDK.
 * checkConsentStatus asks for the consent status of the publisher id. For users in the EEA or at
 * an unknown location, it stores a known choice, or it loads and shows the consent form when the
 * status is unknown. The result is kept in isNonPersonalized, which starts false and changes only
 * in these callbacks, so code that reads it before an answer arrives sees false.
 */
package com.dorlevan.baseapp.common.helper

import android.app.Activity
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import java.net.URL
import net.hitmobile.muscle_cars_wallpapers.R
import timber.log.Timber

class Consent {
    var isNonPersonalized = false

    fun checkConsentStatus(act: Activity) {
        val consentInformation = ConsentInformation.getInstance(act)
        val publisherIds = arrayOf(act.getString(R.string.admob_publisher_id))
        consentInformation.requestConsentInfoUpdate(publisherIds, object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                try {
                    val consentInformation = ConsentInformation.getInstance(act)
                    // Outside the EEA the status is ignored and the flag keeps its value.
                    if (consentInformation.isRequestLocationInEeaOrUnknown) {
                        if (consentStatus == ConsentStatus.UNKNOWN) {
                            showConsentForm(act)
                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            isNonPersonalized = true
                        } else if (consentStatus == ConsentStatus.PERSONALIZED) {
                            isNonPersonalized = false
                        }
                    }
                } catch (ex: Exception) {
                    Timber.w(ex)
                }
            }

            // On failure nothing is stored, so the flag keeps its earlier value.
            override fun onFailedToUpdateConsentInfo(errorDescription: String) {
            }
        })
    }

    fun showConsentForm(act: Activity) {
        val privacyUrl =
            try {
                URL(act.getString(R.string.privacy_policy_url))
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        // Declared before the builder call so the listener below can refer to its own form; it is
        // non-null only once build returns.
        var form: ConsentForm? = null
        form = ConsentForm.Builder(act, privacyUrl)
            .withListener(object : ConsentFormListener {
                override fun onConsentFormLoaded() {
                    try {
                        // The form loads asynchronously, so the activity may be finishing by then;
                        // in that case the form is not shown.
                        if(!act.isFinishing) {
                            form?.show()
                        }
                    } catch (ex: Exception) {
                        Timber.w(ex)
                    }
                }

                override fun onConsentFormOpened() {

                }

                override fun onConsentFormClosed(consentStatus: ConsentStatus?, userPrefersAdFree: Boolean?) {
                    // Only a non-personalized choice changes the flag; any other result leaves the
                    // earlier value in place.
                    if(consentStatus == ConsentStatus.NON_PERSONALIZED)
                        isNonPersonalized = true
                }

                override fun onConsentFormError(errorDescription: String) {

                }
            })
            .withPersonalizedAdsOption()
            .withNonPersonalizedAdsOption()
            .build()

        form?.load()
    }
}
