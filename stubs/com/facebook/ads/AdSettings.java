// Stand-in for the Facebook Audience Network SDK: no ad server, loads fail.
package com.facebook.ads;

public class AdSettings {
    public enum IntegrationErrorMode { INTEGRATION_ERROR_CRASH_DEBUG_MODE }

    /**
     * These settings are ignored here; the real SDK applies them.
     */
    public static void setTestMode(boolean testMode) {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }

    public static void setDataProcessingOptions(String[] options) {
    }
}
