/*
 * Shows a Compose popup where the user previews and picks a karaoke style: an animated background
 * gradient, a font and a colour for read text. At construction, CustomiseSweepPopup copies the
 * player's current choices from MediaPlayerViewModel into its own CustomiseSweepPopupViewModel.
 * The chooser rows, Previewer and restore-defaults button then read and write only that preview
 * copy. show() puts the content into the host ComposeView, and the popup stays composed while
 * showDialog is true. SaveButtonClick writes the preview choices back through
 * saveElfCustomisation, ShowDismissAction handles back press and other dismiss requests, and both
 * clear showDialog.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import android.app.Application
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.briberel.lyrictrackerdroid.model.AnimatedBackgroundColour
import com.briberel.lyrictrackerdroid.model.AnimationType

import com.briberel.lyrictrackerdroid.ui.LyricAnimationScrollView
import com.briberel.lyrictrackerdroid.ui.SKAnimatedGradientView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.viewmodels.CustomiseSweepPopupViewModel
import com.briberel.briberel.viewmodels.MediaPlayerViewModel

import kotlinx.coroutines.delay

import com.briberel.lyrictrackerdroid.model.LyricStyle

import kotlin.time.Duration.Companion.milliseconds

/**
 * Holds the popup's state and builds its composables. The callback classes in this package reach
 * back into it through showDialog, contentViewModel and previewSweepViewModel.
 */
class CustomiseSweepPopup(
    private var view: ComposeView,
    internal val contentViewModel: MediaPlayerViewModel,
    analyticsRepository: AnalyticsRepository
) {
    /**
     * This is Compose state, so a dismiss or save callback that sets it to false recomposes the
     * content set in show() and removes the Popup. It starts true, and nothing in show() sets it
     * back to true, so once it is cleared this instance composes no popup again.
     */
    internal var showDialog by mutableStateOf(true)
    /**
     * It is assigned only in the update block of the LyricAnimationScrollView composable. As with
     * any Kotlin lateinit, reading it in the Previewer loop before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lyricScrollView: LyricAnimationScrollView
    /**
     * This is the working copy that every chooser reads and writes. Property initializers and init
     * blocks run in declaration order, so it exists before init copies values into it. The cast
     * needs view.context to be non-null, with an Application as its application context; a null
     * context yields null and the cast throws.
     */
    internal val previewSweepViewModel: CustomiseSweepPopupViewModel =
        CustomiseSweepPopupViewModel(analyticsRepository, view.context?.applicationContext as Application)

    // ------ Style Constants ------ //
    private val robotoFamily = FontFamily(
        Font(R.font.roboto, weight = FontWeight.Normal)
    )

    private val lightBlackColor = Color(0xFF202020)
    private val mediumHeaderFontSize = 16.sp
    private val largeHeaderFontSize = 20.sp
    private val fontChooserFontSize = 22.sp

    private val defaultPadding = 10f
    private val defaultSpacing = 12f
    private val defaultItemSize = 150f
    private val roundedCornerShapeSize = 16f
    /**
     * It equals defaultSpacing, 12, so the tile corner radius and the gap between tiles change
     * together.
     */
    private val defaultCornerShapeSize = defaultSpacing
    private val highlightBorderSize = 2f

    private val previewBoxHeight = 65f

    private val selectedIconSize = 25f

    private val animatedGradientAlpha = 1f
    private val animatedGradientDuration = 20000L
    /**
     * These values are passed to setGradientScale: 3 for the chooser tiles and 2 for the preview
     * strip.
     */
    private val chooserBackgroundAnimatedGradientScale = 3f
    private val previewBackgroundAnimatedGradientScale = 2f

    /**
     * Seeds the preview copy with the player's current background, font and sweep colour; the
     * sweep colour goes into selectedReadTextColour. Any value that is null on the player side
     * leaves the preview view model's own starting value in place.
     */
    init {
        contentViewModel.animatedBackgroundColours.value?.let {
            previewSweepViewModel.selectedAnimatedBackgroundColour.value = it
        }
        contentViewModel.selectedFont.value?.let {
            previewSweepViewModel.selectedFont.value = it
        }
        contentViewModel.selectedSweepColour.value?.let {
            previewSweepViewModel.selectedReadTextColour.value = it
        }
    }

    /**
     * Sets showingCustomise to true; dismissing or saving sets it back to false.
     */
    fun show() {
        contentViewModel.showingCustomise.value = true
        // This is set before setContent, so the composition is disposed when the host view leaves
        // its window or is released from a pool.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        view.setContent {
            if (showDialog) {
                // The popup is focusable so that back press reaches it. Back press and other
                // dismiss requests run ShowDismissAction, which clears both showDialog and
                // showingCustomise.
                Popup(
                    onDismissRequest = ShowDismissAction(this@CustomiseSweepPopup),
                    properties = PopupProperties(
                        focusable = true,
                        dismissOnBackPress = true
                    )
                ) {
                    MainScreen()
                }
            }
        }
    }

    @Composable
    fun MainScreen() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = lightBlackColor,
                    shape = RoundedCornerShape(roundedCornerShapeSize.dp)
                )
        ) {
            // The title and Previewer sit outside the scrolling column, so they stay in place
            // while the choosers and the two buttons scroll beneath them.
            Column {
                SectionHeader("Customise Karaoke", largeHeaderFontSize)
                Previewer()
                Column(
                    Modifier
                        .verticalScroll(rememberScrollState())
                ) {
                    SectionHeader("Background", mediumHeaderFontSize)
                    // --------------- COLOUR CHOOSER -------------- //
                    BackgroundColorChooser()
                    SectionHeader("Font", mediumHeaderFontSize)
                    // ----------------- FONT CHOOSER -------------- //
                    FontChooser()
                    SectionHeader("Read Text", mediumHeaderFontSize)
                    ReadTextColorChooser()
                    SaveButton()
                    DefaultsButton()
                }
            }
        }
    }

    // ------------------ COMPOSING HELPER FUNCTIONS ------------------- //

    @Composable
    private fun BackgroundColorChooser() {
        LazyRow(
            modifier = Modifier
                .padding(start = defaultPadding.dp, end = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(defaultSpacing.dp)
        ) {
            // Creates one 150dp tile per available gradient. The factory fixes angle, alpha,
            // scale, rotation animation and duration once per view. The update block sets the
            // three colours each time it runs, so each entry's colours must hold at least three
            // items or indexing throws. It then calls onSizeChanged with the current size and
            // postInvalidate to schedule a redraw.
            items(previewSweepViewModel.availableAnimatedBackgroundColors) { animatedBackgroundColour ->
                Box(
                    modifier = Modifier.size(defaultItemSize.dp)
                ) {
                    AndroidView(
                        factory = { context ->
                            SKAnimatedGradientView(context).apply {
                                setAngle(0f)
                                setGradientAlpha(animatedGradientAlpha)
                                setGradientScale(chooserBackgroundAnimatedGradientScale)
                                setAnimationType(AnimationType.Rotation)
                                setDuration(animatedGradientDuration)
                            }
                        },
                        modifier = Modifier
                            .matchParentSize()
                            .padding(highlightBorderSize.dp)
                            .clip(RoundedCornerShape(defaultCornerShapeSize.dp))
                            .clickable {
                                // Only the preview copy changes here; nothing reaches
                                // contentViewModel until SAVE & CLOSE is pressed.
                                previewSweepViewModel.selectedAnimatedBackgroundColour.value =
                                    animatedBackgroundColour
                            },
                        update = { gradientView ->
                            gradientView.firstColour = animatedBackgroundColour.colours[0].argb
                            gradientView.secondColour = animatedBackgroundColour.colours[1].argb
                            gradientView.thirdColour = animatedBackgroundColour.colours[2].argb
                            gradientView.onSizeChanged(gradientView.width, gradientView.height, 0, 0)
                            gradientView.postInvalidate()
                        }
                    )

                    // Selection is tested with equals on the whole AnimatedBackgroundColour. On a
                    // match, a green 2dp border and the selected icon are stacked over the
                    // gradient, inset by the same 2dp padding as the view.
                    if (animatedBackgroundColour == previewSweepViewModel.selectedAnimatedBackgroundColour.value) {
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .padding(highlightBorderSize.dp)
                                .border(
                                    width = highlightBorderSize.dp,
                                    brush = SolidColor(Color.Green),
                                    shape = RoundedCornerShape(defaultCornerShapeSize.dp)
                                ),
                        )
                        SelectedIcon()
                    }
                }
            }
        }
    }

    @Composable
    private fun FontChooser() {
        LazyRow(
            modifier = Modifier
                .padding(start = defaultPadding.dp, end = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(defaultSpacing.dp)
        ) {
            // Each tile renders the same sample text in the choice's own font family. The border
            // is always drawn, transparent for unselected tiles, so selecting a tile only changes
            // a colour and no tile changes size.
            items(previewSweepViewModel.availableFonts) { fontChoice ->
                Box(
                    modifier = Modifier
                        .size(defaultItemSize.dp)
                        .background(
                            color = Color.DarkGray,
                            shape = RoundedCornerShape(defaultCornerShapeSize.dp)
                        )
                        .clickable { previewSweepViewModel.selectedFont.value = fontChoice }
                        .border(
                            width = highlightBorderSize.dp,
                            brush = SolidColor(
                                if (fontChoice == previewSweepViewModel.selectedFont.value) Color.Green else Color.Transparent
                            ),
                            shape = RoundedCornerShape(defaultCornerShapeSize.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Abcdefg 123",
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontFamily = fontChoice.toFontFamily,
                            fontSize = fontChooserFontSize,
                            color = Color.Green
                        )
                    )
                    if (fontChoice == previewSweepViewModel.selectedFont.value)
                        SelectedIcon()
                }
            }
        }
    }

    @Composable
    private fun ReadTextColorChooser() {
        LazyRow(
            modifier = Modifier
                .padding(start = defaultPadding.dp, end = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(defaultSpacing.dp)
        ) {
            // Tiles are filled with the colour itself. Padding is applied before the background,
            // so the fill is inset 2dp inside the 150dp slot. A selected tile gets a green border
            // box and the icon drawn on top.
            items(previewSweepViewModel.availableTextColors) { textColour ->
                Box(
                    modifier = Modifier
                        .size(defaultItemSize.dp)
                        .padding(highlightBorderSize.dp)
                        .background(
                            color = textColour.colour,
                            shape = RoundedCornerShape(defaultCornerShapeSize.dp)
                        )
                        .clickable { previewSweepViewModel.selectedReadTextColour.value = textColour }
                ) {
                    if (textColour == previewSweepViewModel.selectedReadTextColour.value) {
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .border(
                                    width = highlightBorderSize.dp,
                                    brush = SolidColor(Color.Green),
                                    shape = RoundedCornerShape(defaultCornerShapeSize.dp)
                                )
                        )
                        SelectedIcon()
                    }
                }
            }
        }
    }

    @Composable
    fun Previewer() {
        // Dashes and gaps are 20 px each with zero phase. The 10 px stroke draws the green outline
        // around the preview strip.
        val animatedPathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(20f, 20f),
            phase = 0f
        )
        val stroke = Stroke(
            width = 10f,
            pathEffect = animatedPathEffect
        )

        Box(
            modifier = Modifier
                .padding(defaultPadding.dp)
                .fillMaxWidth()
                .height(previewBoxHeight.dp)
                .drawBehind {
                    drawRoundRect(
                        color = Color.Green,
                        style = stroke
                    )
                }
        ) {
            Box(
                modifier = Modifier
                    .padding(6.dp)
                    .fillMaxWidth()
            ) {
                // The counter is remembered, so it survives recomposition. The effect is keyed on
                // Unit, so it starts once when Previewer enters composition, and its loop is
                // cancelled when Previewer leaves.
                val ticks = remember { mutableIntStateOf(0) }
                // Advances the preview sweep by one tick every millisecond, wrapping after 1600 ticks.
                LaunchedEffect(Unit) {
                    while (true) {
                        delay(1.milliseconds)
                        ticks.intValue++
                        lyricScrollView.setPosition(ticks.intValue.toLong())
                        // The wrap check runs after setPosition. For example, at 1600 the counter
                        // becomes 1601, 1601 is sent, and it then resets to 0, so the next value
                        // sent is 1. Position 1601 is sent once per cycle, and 0 is never sent.
                        if (ticks.intValue > 1600) {
                            ticks.intValue = 0
                        }
                    }
                }
                // Box stacks its children in call order, so the lyric view draws over the
                // gradient. Both calls go to this class's composables of the same names, not to
                // the view constructors.
                SKAnimatedGradientView()
                LyricAnimationScrollView()
            }
        }
    }

    @Composable
    private fun DefaultsButton() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // restoreDefaults acts only on the preview copy; the player keeps its saved choices
            // unless SAVE & CLOSE follows.
            TextButton(
                onClick = { previewSweepViewModel.restoreDefaults() },
                modifier = Modifier.padding(defaultPadding.dp),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.White
                )
            ) {
                Text("Restore defaults", fontSize = largeHeaderFontSize)
            }
        }
    }

    @Composable
    private fun SaveButton() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Hosts an Android View button in Compose, whose click goes through
            // setSafeOnClickListener to SaveButtonClick. The padding is defaultPadding times 4, so
            // 10 x 4 = 40dp on every side.
            AndroidView(
                factory = { context ->
                    BribeRelButton(context).apply {
                        setButtonTitle("SAVE & CLOSE")
                        setSafeOnClickListener(SaveButtonClick(this@CustomiseSweepPopup))
                    }
                },
                modifier = Modifier.padding(all = defaultPadding.dp * 4)
            )
        }
    }

    /**
     * Hands the sweep view a LyricStyle built from the current preview font and read-text colour,
     * together with the lifecycle owner found up its view tree. When no owner is found, it does
     * nothing. During the factory the view has no parent yet, so the call from update is the one
     * that applies the style once the view is placed.
     */
    private fun setupSweep(sweepView: LyricAnimationScrollView) {
        val viewLifeCycleOwner = sweepView.findViewTreeLifecycleOwner()

        if (viewLifeCycleOwner != null) {
            val samples = LyricStyle(
                previewSweepViewModel.selectedFont.value,
                true,
                10,
                previewSweepViewModel.selectedReadTextColour.value
            )
            sweepView.setup(
                samples,
                previewSweepViewModel,
                viewLifeCycleOwner
            )
        }
    }

    @Composable
    private fun LyricAnimationScrollView() {
        // The view class is written with its full package name, which keeps it apart from this
        // composable of the same name. The update block stores the view for the Previewer loop and
        // reruns setupSweep every time it runs.
        AndroidView(
            factory = { com.briberel.lyrictrackerdroid.ui.LyricAnimationScrollView(it, null).apply { setupSweep(this) } },
            update = { view ->
                lyricScrollView = view
                setupSweep(lyricScrollView)
            }
        )
    }

    @Composable
    private fun SKAnimatedGradientView() {
        // The factory also gives the view a fresh Paint, Matrix and Path. The update block casts
        // the selected background to AnimatedBackgroundColour, so a null selection throws, and it
        // needs at least three colours. It then calls onSizeChanged with the current size and
        // postInvalidate to schedule a redraw.
        AndroidView(
            factory = { SKAnimatedGradientView(it).apply {
                setAngle(0f)
                setGradientAlpha(animatedGradientAlpha)
                setGradientScale(previewBackgroundAnimatedGradientScale)
                setAnimationType(AnimationType.Rotation)
                setDuration(animatedGradientDuration)
                gradientPaint = Paint()
                gradientMatrix = Matrix()
                gradientPath = Path()
            } },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Green),
            update = {
                it.apply {
                    val colours = (previewSweepViewModel.selectedAnimatedBackgroundColour.value as AnimatedBackgroundColour).colours
                    firstColour = colours[0].argb
                    secondColour = colours[1].argb
                    thirdColour = colours[2].argb
                    onSizeChanged(width, height, 0, 0)
                    postInvalidate()
                }
            }
        )
    }

    @Composable
    fun SectionHeader(text: String, size: TextUnit) {
        // Applies 10dp of padding on all four sides; the text is always white in Roboto.
        Text(
            text = text,
            fontSize = size,
            fontFamily = robotoFamily,
            color = Color.White,
            modifier = Modifier
                .padding(PaddingValues(defaultPadding.dp, defaultPadding.dp, defaultPadding.dp, defaultPadding.dp))
        )
    }

    @Composable
    fun SelectedIcon() {
        // The box matches the 150dp tile size, so the 25dp icon is centred on the tile; the offset
        // nudges it 0.5dp right and 1dp up. A Color.Unspecified tint keeps the drawable's own
        // colours.
        Box(
            modifier = Modifier.size(defaultItemSize.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.selected_icon),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(0.5.dp, (-1).dp)
                    .size(selectedIconSize.dp)
            )
        }
    }

}
