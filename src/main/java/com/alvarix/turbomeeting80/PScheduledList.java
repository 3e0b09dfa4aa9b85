/*
 * Holds one scheduled meeting's ID, type, title and subject, set together by the four-argument
 * constructor or left at Java defaults by the empty one.
 */
package com.alvarix.turbomeeting80;

public class PScheduledList {
    public int m_iMeetingId;
    public MeetingType m_iMeetingType;
    public String m_sMeetingTitle;
    public String m_sMeetingSubject;

    public PScheduledList(int meeting_id, MeetingType meeting_type, String meeting_title, String meeting_subject) {
        m_iMeetingId = meeting_id;
        m_iMeetingType = meeting_type;
        m_sMeetingTitle = meeting_title;
        m_sMeetingSubject = meeting_subject;
    }

    public PScheduledList() {
    }
}
