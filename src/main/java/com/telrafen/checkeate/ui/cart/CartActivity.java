/*
 * Shows the stored cart items in a list, lets the user remove them and starts the booking flow.
 * Items are read from mDao when the activity is created and again after each delete, and the
 * adapter is built over the list read at creation. A subscriber to the OrderEventBus subject is
 * created in onCreate and unsubscribed in onDestroy, so events reach it only while the activity
 * exists.
 */
package com.telrafen.checkeate.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.CartItem;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.services.OrderEventBus;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.ui.user.PatientsActivity;
import com.telrafen.checkeate.ui.user.SignActivity;
import com.telrafen.checkeate.utils.AppUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CartActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_cart) RecyclerView recyclerCart;
    private List<CartItem> mItems;
    private CartAdapter adapter;
    private Subscriber<? super Boolean> mEventSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mItems = mDao.fetchCartItems();
        recyclerCart.setLayoutManager(new LinearLayoutManager(this));
        recyclerCart.setHasFixedSize(true);
        recyclerCart.setItemAnimator(new DefaultItemAnimator());
        adapter = new CartAdapter(this, mItems);
        recyclerCart.setAdapter(adapter);

        // The subscriber is kept in a field so onDestroy can unsubscribe it; subscription work
        // runs on a new thread and events are delivered on the main thread, where views may be
        // touched.
        mEventSubscriber = orderEventSubscriber();
        OrderEventBus.getInstance().getSubject().
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mEventSubscriber);
    }

    @OnClick(R.id.btn_reservar)
    void reservar() {
        // Booking needs at least one item; an empty cart only shows a message and starts nothing.
        if (mItems.isEmpty()) {
            AppUtils.showSnackBar(this,getString(R.string.msg_cart_empty));
        } else {
            Intent intent;
            Usuario user = mDao.fetchUser();
            // A missing user, or a user without an id, is treated as signed out and sent to
            // SignActivity; otherwise the user's id is passed to PatientsActivity.
            if(user == null || user.get_id() == null) {
                intent = SignActivity.launchIntent(this,true, true);
            } else {
                intent = PatientsActivity.launchIntent(this, user.get_id(), true);
            }
            startActivity(intent);
        }
    }


    /**
     * Removes the item through mDao, then re-reads the whole cart into mItems and asks the adapter
     * to redraw.
     */
    public void deleteItem(CartItem item, int position) {
        mDao.deleteCartItem(item);
        mItems = mDao.fetchCartItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before onCreate reached the subscription.
        if(mEventSubscriber != null) {
            mEventSubscriber.unsubscribe();
        }
    }
}
