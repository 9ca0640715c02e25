package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.carousel_item.
 */
public final class CarouselItemBinding implements ViewBinding {
    /**
     * The root view of the carousel_item layout.
     */
    private final ConstraintLayout rootView;

    /**
     * The widget with ID R.id.cardView in the carousel_item layout.
     */
    public final CardView cardView;

    /**
     * The widget with ID R.id.carouselItemImage in the carousel_item layout.
     */
    public final ImageView carouselItemImage;

    /**
     * The widget with ID R.id.carouselItemName in the carousel_item layout.
     */
    public final TextView carouselItemName;

    /**
     * The widget with ID R.id.carouselItemSubtitle in the carousel_item layout.
     */
    public final TextView carouselItemSubtitle;

    /**
     * The widget with ID R.id.carouselLayout in the carousel_item layout.
     */
    public final ConstraintLayout carouselLayout;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static CarouselItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @param parent the parent of the inflated view to attach to, which may be null
     * @param attachToParent true to attach the inflated view to the parent, false not to
     * @return an inflated view binding
     */
    public static CarouselItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees this layout's root; attaching with a null parent
        // throws.
        View view = inflater.inflate(R.layout.carousel_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The four child views are required and checked in order; the first missing id is named in the
     * exception.
     */
    public static CarouselItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cardView;
            // A view with this id but of another type throws ClassCastException, not the
            // missing-view exception.
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.carouselItemImage;
            ImageView carouselItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (carouselItemImage == null) {
                break missingId;
            }

            id = R.id.carouselItemName;
            TextView carouselItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (carouselItemName == null) {
                break missingId;
            }

            id = R.id.carouselItemSubtitle;
            TextView carouselItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (carouselItemSubtitle == null) {
                break missingId;
            }

            // The carouselLayout id is on the root itself, so this field and getRoot return the
            // same view; moving the id off the root breaks this cast.
            ConstraintLayout carouselLayout = (ConstraintLayout) rootView;

            return new CarouselItemBinding((ConstraintLayout) rootView, cardView, carouselItemImage,
                    carouselItemName, carouselItemSubtitle, carouselLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private CarouselItemBinding(ConstraintLayout rootView, CardView cardView,
            ImageView carouselItemImage, TextView carouselItemName,
            TextView carouselItemSubtitle, ConstraintLayout carouselLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.carouselItemImage = carouselItemImage;
        this.carouselItemName = carouselItemName;
        this.carouselItemSubtitle = carouselItemSubtitle;
        this.carouselLayout = carouselLayout;
    }
}
