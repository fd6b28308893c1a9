/*
 * Adds a shopping-cart action to the menu whose badge shows how many cart items are stored, but
 * only when AppPreferences.isPeruvian reports true; otherwise the action is hidden. The badge view
 * is found when the menu is created and its count is re-read from mDao on every resume, so
 * returning from the cart shows the current number.
 */
package com.telrafen.checkeate.ui.cart;

import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.CartItem;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.utils.AppPreferences;

import java.util.List;

public abstract class BaseCartActivity extends BaseActivity {
    @Override
    protected void onResume() {
        super.onResume();
        // tvBadge is set only once the options menu has been inflated, which can come after the
        // first onResume; the null check skips the refresh until then.
        if(AppPreferences.isPeruvian(this)) {
            if (tvBadge != null) {
                List<CartItem> items = mDao.fetchCartItems();
                tvBadge.setText(items.size()+"");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        if(AppPreferences.isPeruvian(this)) {
            //setup cart badge
            RelativeLayout layoutCart = (RelativeLayout) menu.findItem(R.id.action_car_shop).getActionView();
            // The click listener goes on the image inside the custom action view, so tapping it
            // opens CartActivity.
            layoutCart.findViewById(R.id.cart_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityByClass(CartActivity.class);
                }
            });
            tvBadge = (TextView) layoutCart.findViewById(R.id.cart_badge);
            if (tvBadge != null) {
                List<CartItem> items = mDao.fetchCartItems();
                tvBadge.setText(items.size()+"");
            }
        } else {
            menu.findItem(R.id.action_car_shop).setVisible(false);
        }
        return true;
    }

    /**
     * Writes the given text into the badge as is; tvBadge stays null until onCreateOptionsMenu has
     * run in the Peruvian case.
     */
    public void updateBadgeNumber(String text) {
        tvBadge.setText(text);
    }
}
