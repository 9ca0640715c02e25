package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.available_product_recycler.
 */
public final class AvailableProductRecyclerBinding implements ViewBinding {
    /**
     * The root view of the available_product_recycler layout.
     */
    private final LinearLayout rootView;

    /**
     * The widget with ID R.id.party_pass_recycler_view in the available_product_recycler layout.
     */
    public final RecyclerView partyPassRecyclerView;

    /**
     * The widget with ID R.id.subscription_recycler_view in the available_product_recycler layout.
     */
    public final RecyclerView subscriptionRecyclerView;

    /**
     * Inflates a view binding from an inflater.
     *
     * @param inflater the inflater to use
     * @return an inflated view binding
     */
    public static AvailableProductRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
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
    public static AvailableProductRecyclerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind always sees this layout's root; attaching with a null
        // parent throws.
        View view = inflater.inflate(R.layout.available_product_recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Both recycler views are required; they are checked in declaration order and the first absent
     * one is named in the exception.
     */
    public static AvailableProductRecyclerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.party_pass_recycler_view;
            // A child with the right id but another view type throws ClassCastException here
            // instead of the missing-view exception.
            RecyclerView partyPassRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (partyPassRecyclerView == null) {
                break missingId;
            }

            id = R.id.subscription_recycler_view;
            RecyclerView subscriptionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionRecyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new AvailableProductRecyclerBinding((LinearLayout) rootView,
                    partyPassRecyclerView, subscriptionRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private AvailableProductRecyclerBinding(LinearLayout rootView,
            RecyclerView partyPassRecyclerView,
            RecyclerView subscriptionRecyclerView) {
        this.rootView = rootView;
        this.partyPassRecyclerView = partyPassRecyclerView;
        this.subscriptionRecyclerView = subscriptionRecyclerView;
    }
}
