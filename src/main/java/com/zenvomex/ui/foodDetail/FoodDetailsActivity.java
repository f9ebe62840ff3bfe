/*
 * Shows the food passed in the intent and keeps its basket controls matched to the shared
 * CartManager, redrawing them whenever the cart's live items change. Add puts in one unit, first
 * asking to empty a basket held by another restaurant; plus and minus change the count and submit
 * at once.
 */
package com.zenvomex.ui.foodDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.data.domain.Food;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * One food of a restaurant's menu ("food" and "restaurant" extras) at full size, with its
 * description, price and basket buttons.
 */
public class FoodDetailsActivity extends DaggerAppCompatActivity {
    /**
     * Set during super.onCreate, so it is ready by the time the views are wired.
     */
    @Inject
    CartManager cartManager;
    private Food food;
    private ResturantModel resturantModel;
    private View btnAdd, btnIncrease, btnDecrease;
    private TextView txtQuantity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_details);
        // Both extras are required. A missing food fails at the first getImg call, and a missing
        // restaurant fails on the first basket action.
        food = (Food) getIntent().getSerializableExtra("food");
        resturantModel = (ResturantModel) getIntent().getSerializableExtra("restaurant");

        ImageView cover = findViewById(R.id.imgCover);
        // The URL's size placeholder becomes 560x350; without a URL the cover stays unloaded. The
        // price shown is price minus discount, so a price of 50000 with a discount of 5000 shows
        // 45000.
        if (food.getImg() != null && !food.getImg().isEmpty())
            Picasso.get().load(food.getImg().replace("#SIZEOFIMAGE#", "560x350")).into(cover);
        ((TextView) findViewById(R.id.txtTitle)).setText(food.getTitle());
        ((TextView) findViewById(R.id.txtIngredient)).setText(food.getIngredient());
        ((TextView) findViewById(R.id.txtPrice)).setText(Utilities.LongToCurrency(this, (long) food.getPrice() - food.getDiscount()));
        findViewById(R.id.dialogFood_Close).setOnClickListener(v -> finish());

        btnAdd = findViewById(R.id.btnAdd);
        btnIncrease = findViewById(R.id.rowMenu_btnIncrease);
        btnDecrease = findViewById(R.id.rowMenu_btnRemove);
        txtQuantity = findViewById(R.id.rowMenu_textCount);
        btnAdd.setOnClickListener(v -> addToBasket());
        btnIncrease.setOnClickListener(v -> {
            // Increase needs the restaurant id; decrease needs only the food's.
            cartManager.increaseItemQuantity(food.getStringId(), resturantModel.getId());
            cartManager.submit();
        });
        btnDecrease.setOnClickListener(v -> {
            cartManager.decreaseItemQuantity(food.getStringId());
            cartManager.submit();
        });
        // The observer ignores the list and re-reads this food's count. The direct call below
        // fills the controls before any change arrives.
        cartManager.getLiveCartItems().observe(this, items -> showQuantity());
        showQuantity();
    }

    private void showQuantity() {
        int quantity = cartManager.getProductQuantity(food.getStringId());
        // Add shows only at a count of zero, and only if the food is available; from one up, the
        // stepper replaces it.
        btnAdd.setVisibility(quantity == 0 && food.getAvailable() ? View.VISIBLE : View.GONE);
        btnIncrease.setVisibility(quantity > 0 ? View.VISIBLE : View.GONE);
        btnDecrease.setVisibility(quantity > 0 ? View.VISIBLE : View.GONE);
        txtQuantity.setVisibility(quantity > 0 ? View.VISIBLE : View.GONE);
        txtQuantity.setText(String.valueOf(quantity));
    }

    /**
     * A basket holding another restaurant's foods is emptied first, once the user agrees.
     */
    private void addToBasket() {
        ResturantModel basketRestaurant = cartManager.getRestaurantModel();
        // An empty basket takes this restaurant first; a basket from the same restaurant just
        // gains one unit.
        if (basketRestaurant == null || basketRestaurant.getId().equals(resturantModel.getId())) {
            if (basketRestaurant == null)
                cartManager.setRestaurantModel(resturantModel);
            cartManager.addItemToCartAsProduct(food, 1, resturantModel.getId());
        } else {
            new CAlertDialog(this)
                    .setTitle(getString(R.string.other_items_in_cart))
                    .setMessage(getString(R.string.wanna_remove_other_items))
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        // Clear, then claim the basket for this restaurant, then add, so the new
                        // item is never stored beside the other restaurant's items.
                        cartManager.clearCart();
                        cartManager.setRestaurantModel(resturantModel);
                        cartManager.addItemToCartAsProduct(food, 1, resturantModel.getId());
                    })
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();
        }
    }
}
