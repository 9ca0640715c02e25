/*
 * Holds a mutable list of sections that starts empty. The getter returns the stored list itself,
 * so changes a caller makes to it affect this object.
 */
package com.briberel.briberel.viewmodels.mediascreen;

import java.util.ArrayList;

public final class MediaScreenViewModel {
   private ArrayList<SectionViewModel> sections;

   public final ArrayList<SectionViewModel> getSections() {
      return this.sections;
   }

   public final void setSections(ArrayList<SectionViewModel> sections) {
      this.sections = sections;
   }

   public MediaScreenViewModel() {
      super();
      this.sections = new ArrayList<>();
   }

   public static final int $stable = 8;
}
