/*
 * Fills an artist avatar item from an ArtistViewModel. It writes the upper-cased initials into the
 * text view and tints them with a colour picked from the name's length alone. It sizes that text
 * from the placeholder image width, and loads the artist image through Picasso only when a URL is
 * present. The placeholder stroke uses a colour list built from ViewCompat.MEASURED_STATE_MASK.
 */
package com.briberel.briberel.supporting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.briberel.briberel.databinding.ArtistAvatarItemBinding;
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel;

import com.squareup.picasso.Picasso;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

public final class ArtistAvatarExtensionKt {
    public static final void bind(ArtistAvatarItemBinding binding, ArtistViewModel artistViewModel) {
        float scale = binding.getRoot().getContext().getResources().getDisplayMetrics().density;
        int colour = BribeRelColour.Companion.pseudoRandomVisibleColour(artistViewModel.name().length(), binding.shortArtistName.getContext());
        TextView textView = binding.shortArtistName;
        textView.setText(indentInitials(InitialExtensionsKt.processInitials(artistViewModel)));
        textView.setTextColor(colour);
        // Text size is the density plus a tenth of the placeholder width plus one; a 200-pixel
        // width at density 2.0 gives 2.0 + 20 + 1 = 23.
        textView.setTextSize(scale + divideToPercent(binding.searchPlaceholderImage.getLayoutParams().width, 10) + 1);
        setImage(artistViewModel.getImageUrl(), binding.artistPlaceholder);
        ShapeableImageView shapeableImageView = binding.artistPlaceholder;
        shapeableImageView.setStrokeColor(ColorStateExtensionKt.createColourList(ViewCompat.MEASURED_STATE_MASK));
        View view = binding.artistAvatarBackground;
        view.setVisibility(8);
    }

    /**
     * Divides by the second argument rather than taking a percentage, truncating toward zero; a
     * zero divisor returns 0 instead of throwing.
     */
    private static final int divideToPercent(int value, int percentage) {
        return percentage == 0 ? 0 : (int) (((float) value) / percentage);
    }

    // Longer initials are split into lines of two characters each.
    private static final String indentInitials(String initials) {
        String res = "";
        if (initials.length() > 3) {
            // Example: "abcde" becomes AB, CD and E, each followed by a newline, so the result
            // always ends in one; three or fewer characters stay on a single line with none.
            List<String> chunks = (List<String>) StringsKt.chunked(initials.toUpperCase(Locale.ROOT), 2);
            for (String chunk : chunks) {
                res = res + chunk + "\n";
            }
        } else {
            res = initials.toUpperCase(Locale.ROOT);
        }
        return res;
    }

    private static final void setImage(String url, ImageView imageView) {
        // A null URL skips the load and leaves whatever the image view already shows.
        if (url != null) {
            Picasso.get().load(url).into(imageView);
        }
    }
}
