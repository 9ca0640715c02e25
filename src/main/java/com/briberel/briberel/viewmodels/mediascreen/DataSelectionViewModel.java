/*
 * Holds a LiveData of data lists that starts out holding an empty list. The getter returns the
 * same object as the private field until setDataLists replaces the exposed reference, after which
 * the two no longer match.
 */
package com.briberel.briberel.viewmodels.mediascreen;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

public final class DataSelectionViewModel {
   private final MutableLiveData _dataLists;
   private MutableLiveData dataLists;

   public final MutableLiveData getDataLists() {
      return this.dataLists;
   }

   public final void setDataLists(MutableLiveData dataLists) {
      this.dataLists = dataLists;
   }

   public DataSelectionViewModel() {
      super();
      MutableLiveData liveData = new MutableLiveData();
      liveData.setValue(CollectionsKt.emptyList());
      this._dataLists = liveData;
      this.dataLists = _dataLists;
   }

   public static final int $stable = 8;
}
