/*
 * Defines the three audio input modes, coded 0 to 2 in declaration order. GUIAudio.GetAudioMode
 * converts the native int through swigToEnum, and GUIAudio.SetMicAudioMode sends swigValue back.
 */
package com.alvarix.turbomeeting80;

public final class AudioMode {
  public final static AudioMode MIC_AUTO_TALK = new AudioMode("MIC_AUTO_TALK");
  public final static AudioMode MIC_PUSH_TO_TALK = new AudioMode("MIC_PUSH_TO_TALK");
  public final static AudioMode USE_TELEPHONE = new AudioMode("USE_TELEPHONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AudioMode swigToEnum(int swigValue) {
    // The fast path covers codes 0 to 2. Any other native value makes GUIAudio.GetAudioMode throw
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioMode.class + " with value " + swigValue);
  }

  private AudioMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AudioMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static AudioMode[] swigValues = { MIC_AUTO_TALK, MIC_PUSH_TO_TALK, USE_TELEPHONE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
