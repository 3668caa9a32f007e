/*
 * Turns a flat list of tournament matches into bracket rounds and publishes them as LiveData, then
 * lets single matches be swapped in place. On construction, sortData groups matches by round on a
 * background dispatcher. It lines each earlier round up under the prerequisite matches of the
 * round after it, then posts one MatchesList per round, from first round to last. updateData works
 * on a copy of that posted value, replacing one match by id and posting the copy again, so it only
 * has an effect after sorting has posted.
 */
package com.selderia.game_on.ui.fragments.brackets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selderia.game_on.models.Match
import com.selderia.game_on.models.MatchesList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class BracketsViewModel(private val matchesList: MatchesList?) : ViewModel() {

    /**
     * Holds the rounds in ascending round order and stays unset until sorting succeeds.
     */
    private val _doneSorting = MutableLiveData<ArrayList<MatchesList>>()
    val doneSorting: LiveData<ArrayList<MatchesList>>
        get() = _doneSorting

    /**
     * Finds the round and position of the match with the same id, rebuilds that round with the new
     * match, and posts the result; an unknown id, or no sorted value yet, posts nothing.
     */
    fun updateData(match: Match) {
        // Copying the outer list makes the posted value a new instance, and the affected round is
        // replaced rather than edited.
        val oldData = doneSorting.value?.let { ArrayList(it) }
        oldData?.apply rounds@{
            for (matchesListIndex in this.indices) {
                val matchesList = this[matchesListIndex].list
                matchesList?.apply {
                    for (matchIndex in this.indices) {
                        if (this[matchIndex].id == match.id) {
                            val tempMutableList = ArrayList(this@rounds[matchesListIndex].list ?: emptyList())
                            tempMutableList.removeAt(matchIndex)
                            // Reinserting at the same index keeps the match aligned with its
                            // neighbours and with the round after it.
                            tempMutableList.add(matchIndex, match)
                            val tempMatchesList = MatchesList(tempMutableList)
                            this@rounds.removeAt(matchesListIndex)
                            this@rounds.add(matchesListIndex, tempMatchesList)
                            _doneSorting.postValue(this@rounds)
                            // Returning here means only the first match with that id is replaced.
                            return
                        }
                    }
                }
            }
        }
    }

    init {
        sortData()
    }

    private fun sortData() {
        // A null matchesList or a null list means nothing is launched, so doneSorting never gets a
        // value.
        matchesList?.let {
            it.list?.let { matches ->

                viewModelScope.launch(Dispatchers.Default) { // SORTING ON BACKGROUND THREAD
                    try {
                        val doneSorting: ArrayList<ArrayList<Match>> = ArrayList()
                        // SORT MATCHES TO ROUNDS
                        val rawMatches: Map<Int, ArrayList<Match>> =
                            matches.groupBy { match -> match.round?.roundValue ?: -1 }
                                .mapValues { map -> ArrayList(map.value) }
                        // Keys sort ascending, so -1 comes first and the highest round value is
                        // lastKey.
                        val rawMatchesSorted = rawMatches.toMutableMap().toSortedMap()


                        val lastSet: ArrayList<Match>? = rawMatchesSorted[-1] // MATCHES WITHOUT A ROUND ARE APPENDED TO THE LAST ROUND
                        if (lastSet != null && rawMatchesSorted.size > 1) {
                            rawMatchesSorted.remove(-1)
                            // If every match lacks a round, they are kept together as the only
                            // round and this block is skipped.
                            var key = rawMatchesSorted.lastKey()
                            rawMatchesSorted[key]?.let { matchesOfLastRound ->
                                val copyOfMatchesOfLastRound =
                                    ArrayList(matchesOfLastRound)
                                copyOfMatchesOfLastRound.addAll(lastSet)
                                // Only the first match of the last round gets isFinalMatch, set from
                                // matchHadAnOutCome. The copied list holds the same Match objects,
                                // so this changes the shared instance.
                                val lastMatch = copyOfMatchesOfLastRound[0]
                                lastMatch.isFinalMatch = lastMatch.matchHadAnOutCome
                                copyOfMatchesOfLastRound[0] = lastMatch
                                rawMatchesSorted[key] = copyOfMatchesOfLastRound
                            }
                        }

                        val sortedValues = rawMatchesSorted.values
                        // Reversing puts the highest round at index 0, so the loop walks from the
                        // last round back to the first.
                        val listOfRounds = sortedValues.toList().reversed()
                        // EACH EARLIER ROUND IS ORDERED BY THE PREREQUISITE MATCHES OF THE ROUND AFTER IT
                        listOfRounds.indices.forEach { indexOfRound ->
                            if (indexOfRound == 0) {
                                // The last round keeps its grouping order and seeds the chain.
                                doneSorting.add(0, ArrayList(listOfRounds[0]))
                                return@forEach
                            } else {
                                val tempContainer = ArrayList<Match>()
                                // doneSorting[0] is always the round added on the previous pass,
                                // the one right after indexOfRound. For example, a final [F] with
                                // prerequisites S1 and S2 gives the round before it [S1, S2], and
                                // their prerequisites give [S1.p1, S1.p2, S2.p1, S2.p2].
                                doneSorting[0].forEach { match ->
                                    listOfRounds[indexOfRound].find { x -> x.id == match.player1PrereqMatchId }?.let {
                                        tempContainer.add(it)
                                    }
                                    listOfRounds[indexOfRound].find { x -> x.id == match.player2PrereqMatchId }?.let {
                                        tempContainer.add(it)
                                    }
                                }
                                // Inserting at 0 leaves doneSorting in ascending round order when
                                // the loop ends.
                                doneSorting.add(0, tempContainer)
                                return@forEach
                            }
                        }

                        // postValue is used because this runs off the main thread, where setValue
                        // is not allowed.
                        _doneSorting.postValue(ArrayList(doneSorting.map { MatchesList(it) }))

                    } catch (e: Exception) {
                        // Any failure is only logged and nothing is posted, so observers keep
                        // whatever value they had.
                        Timber.tag("loggingbracketslogin").d(e)
                    }

                }

            }
        }
    }
}
