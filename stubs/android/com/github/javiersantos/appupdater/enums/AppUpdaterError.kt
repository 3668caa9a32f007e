// Stand-in for com.github.javiersantos:AppUpdater (JitPack only, not served by Maven): why an update check failed.
package com.github.javiersantos.appupdater.enums

enum class AppUpdaterError {
    NETWORK_NOT_AVAILABLE
}
