/*
 * Adapts a MediaSectionModel into a screen section. It copies the model's title, data source and
 * style, and starts with an empty data selection that setDataSelection fills later.
 */
package com.briberel.briberel.viewmodels.mediascreen;

import com.briberel.briberel.repositories.models.MediaDataSource;
import com.briberel.briberel.repositories.models.MediaSectionModel;
import com.briberel.briberel.repositories.models.MediaSectionStyle;

import java.util.Collections;
import java.util.List;

public final class SectionViewModel {
   private final String title;
   private List<? extends DataViewModel> dataSelection;
   private final MediaDataSource dataSource;
   private final MediaSectionStyle style;

   public final String getTitle() {
      return this.title;
   }

   public final List<DataViewModel> getDataSelection() {
      // Returns the stored list itself, typed as a list of DataViewModel, with no copy.
      return (List<DataViewModel>) this.dataSelection;
   }

   public final void setDataSelection(List<? extends DataViewModel> dataSelection) {
      this.dataSelection = dataSelection;
   }

   public final MediaDataSource getDataSource() {
      return this.dataSource;
   }

   public final MediaSectionStyle getStyle() {
      return this.style;
   }

   public SectionViewModel(MediaSectionModel section) {
      super();
      String title = section.getTitle();
      // A null title becomes an empty string, so getTitle never returns null.
      if (title == null) {
         title = "";
      }

      this.title = title;
      // Collections.emptyList is immutable, so the selection has to be replaced rather than added
      // to.
      this.dataSelection = Collections.emptyList();
      this.dataSource = section.getDataSource();
      this.style = section.getStyle();
   }

   public static final int $stable = 8;
}
