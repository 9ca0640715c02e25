/*
 * Implements OptionalModuleApi for the TensorFlow Lite GPU module, and every getOptionalFeatures
 * call returns the same static array zze.zzb.
 */
package com.google.android.gms.tflite.gpu.support;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.internal.tflite_gpu.zze;

public class TfLiteGpuClient implements OptionalModuleApi {
    @Override // com.google.android.gms.common.api.OptionalModuleApi
    public final Feature[] getOptionalFeatures() {
        return zze.zzb;
    }
}
