// Stand-in for com.github.javiersantos:AppUpdater (JitPack only, not served by Maven): where the update check looks.
package com.github.javiersantos.appupdater.enums

enum class UpdateFrom {
    GOOGLE_PLAY
}
