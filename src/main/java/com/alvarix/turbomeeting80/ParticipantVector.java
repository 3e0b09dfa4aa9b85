/*
 * Native list of participants. add hands a participant's address to the native list, get wraps the
 * element at an index in a non-owning Participant, and size, isEmpty and clear act on the native
 * list directly. The public constructor creates an empty list and owns it.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native ParticipantVector object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class ParticipantVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ParticipantVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParticipantVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_ParticipantVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParticipantVector() {
    this(ModuleVirtualGUIJNI.new_ParticipantVector__SWIG_0(), true);
  }

  public void add(Participant arg0) {
    // A null participant is sent as address 0 together with the null reference; this method makes
    // no check.
    ModuleVirtualGUIJNI.ParticipantVector_doAdd__SWIG_0(swigCPtr, this, Participant.getCPtr(arg0), arg0);
  }

  public void clear() {
    ModuleVirtualGUIJNI.ParticipantVector_clear(swigCPtr, this);
  }

  public Participant get(int arg0) {
    long cPtr = ModuleVirtualGUIJNI.ParticipantVector_doGet(swigCPtr, this, arg0);
    // The element wrapper is built with ownership off, so deleting it frees nothing. A 0 address
    // from native comes back as null.
    return (cPtr == 0) ? null : new Participant(cPtr, false);
  }

  public boolean isEmpty() {
    return ModuleVirtualGUIJNI.ParticipantVector_isEmpty(swigCPtr, this);
  }

  public int size() {
    return ModuleVirtualGUIJNI.ParticipantVector_doSize(swigCPtr, this);
  }
}
