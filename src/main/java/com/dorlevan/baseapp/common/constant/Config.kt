package com.dorlevan.baseapp.common.constant

object Config {
    /**
     * True until a subscription turns ads off; Java reads it through Config.getAD_ENABLED().
     */
    @JvmStatic
    var AD_ENABLED: Boolean? = true

    // The interstitial shows after FIRST_ACTION_COUNT actions, then every ACTION_COUNT actions.
    const val FIRST_ACTION_COUNT = 3
    const val ACTION_COUNT = 5
}
