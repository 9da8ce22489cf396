// Stand-in for App Center Crashes (see AppCenter): a service marker the app passes to AppCenter.start.
package com.microsoft.appcenter.crashes;

public final class Crashes {
    private Crashes() {
    }
}
