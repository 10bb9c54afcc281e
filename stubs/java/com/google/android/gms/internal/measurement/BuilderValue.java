// Stand-in for Firebase/GMS measurement (not available offline): a value written by a builder step.
package com.google.android.gms.internal.measurement;

public class BuilderValue {
}
