/*
 * Builds an AddScoreViewModel from the application, id, score, rank, free-for-all flag and
 * nullable screenshot flag it was given. Any other requested class makes it throw
 * IllegalArgumentException.
 */
package com.selderia.game_on.ui.fragments.addscore

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddScoreViewModelFactory(
    val application: Application,
    private val id : Int,
    val score: Int,
    val rank: Int,
    private val isFreeForAll: Boolean,
    private val isScreenShotRequired:Boolean?
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because the check below only tests assignability from
     * AddScoreViewModel.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddScoreViewModel::class.java))
            return AddScoreViewModel(application,id, score,rank,isFreeForAll,isScreenShotRequired) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
