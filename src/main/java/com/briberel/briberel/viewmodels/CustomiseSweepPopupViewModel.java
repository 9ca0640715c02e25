/*
 * Holds the choices for a customise popup: the available fonts, read text colours and animated
 * background colours. Each list is paired with observable Compose state for the current selection.
 * The constructor fills each list, selects its first entry, then reads a raw resource as text and
 * passes it to the inherited loadJson. restoreDefaults records an analytics event and resets every
 * selection to index 0 of its current list. The setters can replace those lists, or the text
 * colour state, afterwards.
 */
package com.briberel.briberel.viewmodels;

import android.app.Application;
import android.content.Context;

import com.briberel.lyrictrackerdroid.viewmodel.LyricViewModel;

import com.briberel.briberel.R;
import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.supporting.InstalledSweepFonts;

import java.io.InputStream;
import java.nio.charset.Charset;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.io.ByteStreamsKt;

import com.briberel.lyrictrackerdroid.model.AnimatedBackgroundColour;
import com.briberel.lyrictrackerdroid.model.FontChoice;
import com.briberel.lyrictrackerdroid.model.ReadTextColour;

public final class CustomiseSweepPopupViewModel extends LyricViewModel {
    private final AnalyticsRepository analyticsRepository;
    private AnimatedBackgroundColour[] availableAnimatedBackgroundColors;
    private FontChoice[] availableFonts;
    private ReadTextColour[] availableTextColors;
    private final MutableState selectedAnimatedBackgroundColour;
    private final MutableState selectedFont;
    /**
     * This field is not final. setSelectedReadTextColour can point it at another state, after
     * which the getter and restoreDefaults use that state while _selectedReadTextColour keeps the
     * original one.
     */
    private MutableState selectedReadTextColour;
    private final MutableState _selectedFont;
    private MutableState _selectedReadTextColour;
    private final MutableState _selectedAnimatedBackgroundColour;

    public CustomiseSweepPopupViewModel(AnalyticsRepository analyticsRepository, Application app) {
        super(app);
        this.analyticsRepository = analyticsRepository;
        InstalledSweepFonts.Companion companion = InstalledSweepFonts.Companion;
        Context applicationContext = app.getApplicationContext();
        FontChoice[] fonts = companion.availableFonts(applicationContext);
        this.availableFonts = fonts;
        // Index 0 requires at least one installed font. An empty array throws
        // ArrayIndexOutOfBoundsException here and the view model is never created. Structural
        // equality means writing a value equal to the current one does not notify readers.
        this._selectedFont = SnapshotStateKt.mutableStateOf(fonts[0], SnapshotStateKt.structuralEqualityPolicy());
        this.selectedFont = this._selectedFont;
        ReadTextColour[] textColours = ReadTextColour.ALL;
        this.availableTextColors = textColours;
        // ReadTextColour.ALL must likewise be non-empty, and so must AnimatedBackgroundColour.ALL
        // below. Both arrays are stored by reference.
        this._selectedReadTextColour = SnapshotStateKt.mutableStateOf(textColours[0], SnapshotStateKt.structuralEqualityPolicy());
        this.selectedReadTextColour = this._selectedReadTextColour;
        AnimatedBackgroundColour[] backgroundColours = AnimatedBackgroundColour.ALL;
        this.availableAnimatedBackgroundColors = backgroundColours;
        this._selectedAnimatedBackgroundColour = SnapshotStateKt.mutableStateOf(backgroundColours[0], SnapshotStateKt.structuralEqualityPolicy());
        this.selectedAnimatedBackgroundColour = this._selectedAnimatedBackgroundColour;
        // Load the bundled preview data shown in the popup
        InputStream previewStream = app.getApplicationContext().getResources().openRawResource(R.raw.preview);
        // The whole stream is read into memory before decoding. The platform default charset is
        // used, so non-ASCII text decodes correctly only if the resource uses that charset.
        byte[] bytes = ByteStreamsKt.readBytes(previewStream);
        Charset charset = Charset.defaultCharset();
        String json = new String(bytes, charset);
        // loadJson comes from LyricViewModel and runs last, after every selection state exists.
        loadJson(json);
    }

    public final AnimatedBackgroundColour[] getAvailableAnimatedBackgroundColors() {
        return this.availableAnimatedBackgroundColors;
    }

    public final FontChoice[] getAvailableFonts() {
        return this.availableFonts;
    }

    public final ReadTextColour[] getAvailableTextColors() {
        return this.availableTextColors;
    }

    public final MutableState getSelectedAnimatedBackgroundColour() {
        return this.selectedAnimatedBackgroundColour;
    }

    public final MutableState getSelectedFont() {
        return this.selectedFont;
    }

    public final MutableState getSelectedReadTextColour() {
        return this.selectedReadTextColour;
    }

    public final void restoreDefaults() {
        // The analytics event is sent first, on every call, even when the selections are already
        // at their defaults.
        this.analyticsRepository.customiseSweepReset();
        // Each reset reads index 0 of its list as it is now. A list replaced through its setter
        // supplies the new default, and an empty list throws here.
        this.selectedAnimatedBackgroundColour.setValue(this.availableAnimatedBackgroundColors[0]);
        this.selectedFont.setValue(this.availableFonts[0]);
        this.selectedReadTextColour.setValue(this.availableTextColors[0]);
    }

    /**
     * The setters replace the arrays that restoreDefaults reads but leave the current selections
     * as they are, so a selection may no longer appear in its list.
     */
    public final void setAvailableAnimatedBackgroundColors(AnimatedBackgroundColour[] availableAnimatedBackgroundColors) {
        this.availableAnimatedBackgroundColors = availableAnimatedBackgroundColors;
    }

    public final void setAvailableFonts(FontChoice[] availableFonts) {
        this.availableFonts = availableFonts;
    }

    public final void setAvailableTextColors(ReadTextColour[] availableTextColors) {
        this.availableTextColors = availableTextColors;
    }

    public final void setSelectedReadTextColour(MutableState selectedReadTextColour) {
        this.selectedReadTextColour = selectedReadTextColour;
    }
}
