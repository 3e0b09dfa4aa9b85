package com.alvarix.turbomeeting80;

/**
 * Implemented by every screen that receives messages from the meeting core. The screen's
 * EventNotifier calls MessageEvent on the UI thread with the message id and its two parameters.
 */
public interface MessageEvent {

    void MessageEvent(int iMessageId, int iParam1, int iParam2);

    /**
     * Shows the core's current alert message. Only the screens that display such alerts override
     * it; for the others it does nothing.
     */
    default void OnDisplayAlertMessage() {
    }
}
