/*
 * View binding for activity_main: inflate() creates the layout and hands its root to bind().
 * bind() finds the four required children by id and wraps them, with the root, through the private
 * constructor. The binding only holds references, so its fields stay valid for as long as that
 * view tree does.
 */
package com.galrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galrobex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the main activity: the screen container, the tab pager, the bottom bar and the card
 * above it.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigation;

    public final MaterialCardView card;

    public final FrameLayout fragmentContainer;

    public final ViewPager2 pager;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
            MaterialCardView card, FrameLayout fragmentContainer, ViewPager2 pager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.card = card;
        this.fragmentContainer = fragmentContainer;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so bind() always receives the layout's own root; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one ends in an exception naming its id.
     */
    public static ActivityMainBinding bind(View view) {
        // id is reassigned before each lookup so that the exception below can name the view that
        // was missing.
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
        if (bottomNavigation != null) {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card != null) {
                id = R.id.fragment_container;
                FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
                if (fragmentContainer != null) {
                    id = R.id.pager;
                    ViewPager2 pager = ViewBindings.findChildViewById(view, id);
                    if (pager != null) {
                        // The cast requires the layout root to be a ConstraintLayout; binding any
                        // other view throws ClassCastException here.
                        return new ActivityMainBinding((ConstraintLayout) view, bottomNavigation, card,
                                fragmentContainer, pager);
                    }
                }
            }
        }
        // Reached only after a null lookup; if card is missing, id is still R.id.card and its
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
