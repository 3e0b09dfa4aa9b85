package com.alvarix.turbomeeting80;

/**
 * Hands a message from the core to one screen. Each screen keeps a static notifier bound to its
 * latest instance, and the message router calls HandleMessage on it.
 */
public class EventNotifier {
    private MessageEvent m_oMessageEvent;

    public EventNotifier(MessageEvent oMessageEvent) {
        m_oMessageEvent = oMessageEvent;
    }

    public void HandleMessage(int iMessageId, int iParam1, int iParam2) {
        m_oMessageEvent.MessageEvent(iMessageId, iParam1, iParam2);
    }
}
