package com.dorlevan.baseapp.common.eventbus

/**
 * Posted when the subscription state changes; Config.AD_ENABLED already holds the new state.
 */
class EventSubscribe
