package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native EmailInvitation object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class EmailInvitation {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected EmailInvitation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EmailInvitation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_EmailInvitation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EmailInvitation() {
    this(ModuleVirtualGUIJNI.new_EmailInvitation(), true);
  }

  public String CreateEmailSubject(InviteParameter arg0) {
    return ModuleVirtualGUIJNI.EmailInvitation_CreateEmailSubject(swigCPtr, this, InviteParameter.getCPtr(arg0), arg0);
  }
}
