package pelvero.app.chen.utils

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.content.pm.PackageManager

class DevicesUtils {

    /** True when the device has a fingerprint reader (and, on Android 10+, a fingerprint or other strong biometric enrolled). */
    fun supportFingerprint(context: Context): Boolean {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bm = context.getSystemService(BiometricManager::class.java) ?: return false
            return bm.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        }
        return true
    }
}
