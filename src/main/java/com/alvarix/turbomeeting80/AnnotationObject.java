/*
 * Holds an annotation stroke that Java code builds and fills one field at a time. The public
 * constructor allocates a native object and marks it as owned, so delete or finalisation frees it.
 * Each setter writes one field through to native memory. The colour and pen-type fields take enum
 * objects and store their int codes.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native AnnotationObject object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class AnnotationObject {
  /**
   * Native address of the object. It becomes 0 after delete, and every setter passes it along
   * unchanged.
   */
  private long swigCPtr;
  /**
   * When this flag is true, this wrapper frees the native object. Instances made with the public
   * constructor start out owning it.
   */
  protected boolean swigCMemOwn;

  protected AnnotationObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AnnotationObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before freeing, so a second delete, or the finaliser running after an explicit
   * delete, never frees the object twice. The address is zeroed even when this wrapper does not
   * own the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_AnnotationObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AnnotationObject() {
    this(ModuleVirtualGUIJNI.new_AnnotationObject(), true);
  }

  public void setM_bLButtonUp(boolean arg0) {
    // Passing this along with the address keeps the wrapper referenced while the native call runs.
    ModuleVirtualGUIJNI.AnnotationObject_m_bLButtonUp_set(swigCPtr, this, arg0);
  }

  public void setM_hHeight(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_hHeight_set(swigCPtr, this, arg0);
  }

  public void setM_hLength(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_hLength_set(swigCPtr, this, arg0);
  }

  public void setM_hUserId(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_hUserId_set(swigCPtr, this, arg0);
  }

  public void setM_hWidth(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_hWidth_set(swigCPtr, this, arg0);
  }

  public void setM_hX1(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_hX1_set(swigCPtr, this, arg0);
  }

  public void setM_hX2(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_hX2_set(swigCPtr, this, arg0);
  }

  public void setM_hY1(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_hY1_set(swigCPtr, this, arg0);
  }

  public void setM_hY2(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_hY2_set(swigCPtr, this, arg0);
  }

  public void setM_iAnnotationColor(AnnotationColor arg0) {
    // A null colour throws NullPointerException here, before any native call is made.
    ModuleVirtualGUIJNI.AnnotationObject_m_iAnnotationColor_set(swigCPtr, this, arg0.swigValue());
  }

  public void setM_iAnnotationPenType(AnnotationPenType arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_iAnnotationPenType_set(swigCPtr, this, arg0.swigValue());
  }

  public void setM_iDataSize(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_iDataSize_set(swigCPtr, this, arg0);
  }

  public void setM_iSequenceId(int arg0) {
    ModuleVirtualGUIJNI.AnnotationObject_m_iSequenceId_set(swigCPtr, this, arg0);
  }
}
