/*
 * Holds the matches whose myMatch is true, filtered once from the given MatchesList off the main
 * thread, and replaces single matches by id. Both paths publish with postValue.
 */
package com.selderia.game_on.ui.fragments.mymatches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.MatchesList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyMatchesViewModel(private val matchesList: MatchesList?): ViewModel() {

    private val _matches = MutableLiveData<List<Match>>()
    val matches: LiveData<List<Match>>
        get() = _matches


    init {
        getMyMatches()
    }


    fun updateMatch(match: Match){
        // Returns silently while matches has no value, for example before filtering finishes or
        // when the input list is null.
        val list = matches.value?:return
        val newList = ArrayList(list)
        // Replaces only the first match with the same id and keeps its position: for ids [3,7,9],
        // an update for id 7 gives [3,7',9]. If no id matches, an unchanged copy is still posted.
        for (index in newList.indices) {
            if(newList[index].id == match.id){
                newList.removeAt(index)
                newList.add(index, match)
                break
            }
        }
        _matches.postValue(newList)
    }

    private fun getMyMatches(){
        if(matchesList?.list!=null) {
            viewModelScope.launch(Dispatchers.Default) {
                // The check myMatch == true drops both false and null values.
                _matches.postValue(matchesList.list.filter { it.myMatch == true })
            }
        }
    }
}
