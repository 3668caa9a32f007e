// Stand-in for com.github.javiersantos:AppUpdater (JitPack only, not served by Maven): the result of an update check.
package com.github.javiersantos.appupdater.objects

class Update
