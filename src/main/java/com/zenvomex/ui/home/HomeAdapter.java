/*
 * Builds the home screen's vertical list: row 0 shows food categories and each later row shows one
 * landing section as its own horizontal RecyclerView of restaurants. Every bind rebuilds the inner
 * list's layout manager and adapter. Section rows share one recycled view pool and get a
 * centre-snapping fling helper, while the category row sends item clicks to
 * HomeFragment.openRestaurantList. Section rows with more than 14 restaurants also show two views
 * that open a filtered search.
 */
package com.zenvomex.ui.home;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.network.model.responses.AppLandingSection;
import com.zenvomex.ui.custom.RecyclerItemClickListener;
import com.zenvomex.ui.custom.WrapContentLayoutManager;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    /**
     * Starts empty so the category row can be bound before any categories are set.
     */
    private ArrayList<FoodCategory> categories = new ArrayList<>();
    private Context activity;
    /**
     * Section i of this list is shown at adapter position i + 1, since position 0 is taken by the
     * category row.
     */
    private ArrayList<AppLandingSection> sections;
    /**
     * Gains one HomeSectionAdapter each time a section row is bound, including rebinds of the same
     * row, and is exposed through getAdapters.
     */
    private ArrayList<HomeSectionAdapter> adapters = new ArrayList<>();
    /**
     * One pool per HomeAdapter, given to every section row's inner list so their item views can be
     * reused across rows.
     */
    private final RecyclerView.RecycledViewPool viewPool;
    private HomeFragment landingFragment;

    HomeAdapter(ArrayList<AppLandingSection> sections, Context activity, HomeFragment landingFragment) {
        this.sections = sections;
        this.activity = activity;
        viewPool = new RecyclerView.RecycledViewPool();
        this.landingFragment=landingFragment;
    }

    public ArrayList<HomeSectionAdapter> getAdapters() {
        return adapters;
    }

    public ArrayList<FoodCategory> getCategories() {
        return categories;
    }

    /**
     * Swaps the list reference; the category row shows the new list only after it is bound again,
     * but clicks read this field at once.
     */
    public void setCategories(ArrayList<FoodCategory> categories) {
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout for both view types; the type only changes how
        // setUpRecyclerView fills it.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.row_landing_section, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        setUpRecyclerView(holder, position);
        // section
        if (getItemViewType(position) == 0) {
            // The offset skips the category row, e.g. position 3 reads sections.get(2); only
            // section rows reach this line, so the index is never negative.
            AppLandingSection item = sections.get(position - 1);
            holder.txtTitle.setText(item.getTitle());
        }
    }

    private void setUpRecyclerView(final ViewHolder holder, final int position) {
        WrapContentLayoutManager mLayoutManager = new WrapContentLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true);
        // Both "all" views are hidden first so a recycled holder starts hidden; only
        // setUpAllRestaurantButton, run for section rows, can show them again.
        holder.allList.setVisibility(View.GONE);
        holder.allSection.setVisibility(View.GONE);
        holder.recyclerView.setLayoutManager(mLayoutManager);
        // With no item animator, changes to the inner list apply without animation.
        holder.recyclerView.setItemAnimator(null);
        if (getItemViewType(position) == 0) {
            AppLandingSection section = sections.get(position - 1);
            setUpAllRestaurantButton(holder, section);
            // The adapter receives the section index (position - 1), the same index used to read
            // sections.
            HomeSectionAdapter adapter = new HomeSectionAdapter(section.getRestaurants(), activity, (position - 1));
            adapters.add(adapter);
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setRecycledViewPool(viewPool);
            // Snaps the inner list so that the child nearest the container centre ends up centred
            // once scrolling settles.
            SnapHelper snapHelper = new SnapHelper() {
                // Cached per layout manager and rebuilt by the getters below when the manager
                // changes.
                private OrientationHelper mVerticalHelper;
                private OrientationHelper mHorizontalHelper;

                @Override
                public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
                    // out[0] is the horizontal and out[1] the vertical distance to scroll; an axis
                    // that cannot scroll stays 0.
                    int[] out = new int[2];
                    if (layoutManager.canScrollHorizontally()) {
                        out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
                    }
                    if (layoutManager.canScrollVertically()) {
                        out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
                    }
                    return out;
                }

                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                    // Needs a layout manager that can report scroll direction, which is used below
                    // to find the side where the list ends.
                    if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
                        return RecyclerView.NO_POSITION;
                    }
                    final int itemCount = layoutManager.getItemCount();
                    if (itemCount == 0) {
                        return RecyclerView.NO_POSITION;
                    }
                    View currentView = findSnapView(layoutManager);
                    if (currentView == null) {
                        return RecyclerView.NO_POSITION;
                    }
                    int currentPosition = layoutManager.getPosition(currentView);
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return RecyclerView.NO_POSITION;
                    }

                    RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
                    // A negative component of the vector toward the last item means later
                    // positions lie toward smaller coordinates, so the jump sign is flipped on
                    // that axis.
                    PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
                    if (vectorForEnd == null) {
                        return RecyclerView.NO_POSITION;
                    }
                    int hDeltaJump;
                    if (layoutManager.canScrollHorizontally()) {
                        // Converts fling velocity on this axis into a count of items to move.
                        hDeltaJump = estimateNextPositionDiffForFling(layoutManager,
                                getHorizontalHelper(layoutManager), velocityX, 0);
                        if (vectorForEnd.x < 0) {
                            hDeltaJump = -hDeltaJump;
                        }
                    } else {
                        hDeltaJump = 0;
                    }
                    int vDeltaJump;
                    if (layoutManager.canScrollVertically()) {
                        vDeltaJump = estimateNextPositionDiffForFling(layoutManager,
                                getVerticalHelper(layoutManager), 0, velocityY);
                        if (vectorForEnd.y < 0) {
                            vDeltaJump = -vDeltaJump;
                        }
                    } else {
                        vDeltaJump = 0;
                    }
                    // When the manager scrolls vertically, the vertical jump replaces the
                    // horizontal one, so only one axis decides the result.
                    if (layoutManager.canScrollVertically()) {
                        hDeltaJump = vDeltaJump;
                    }
                    // A fling shorter than half an item rounds to 0, and then no target position
                    // is returned.
                    if (hDeltaJump == 0) {
                        return RecyclerView.NO_POSITION;
                    }
                    int deltaJump = hDeltaJump;
                    // Example: current position 2, 10 items and a jump of 5 give 7, which the last
                    // line caps to 6; a jump of -5 gives -3, which is clamped to 0.
                    int targetPos = currentPosition + deltaJump;
                    if (targetPos < 0) {
                        targetPos = 0;
                    }
                    if (targetPos >= itemCount) {
                        targetPos = itemCount - 1;
                    }
                    // Forward jumps are capped at four items past the current one; backward jumps
                    // are limited only by the clamp to 0.
                    return Math.min(targetPos, currentPosition + 4);
                }

                @Nullable
                @Override
                public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                    // Vertical is checked first, so a manager that scrolls both ways is centred
                    // vertically.
                    if (layoutManager.canScrollVertically()) {
                        return findCenterView(layoutManager, getVerticalHelper(layoutManager));
                    } else if (layoutManager.canScrollHorizontally()) {
                        return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
                    }
                    return null;
                }

                private int distanceToCenter(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
                    // Example: padding start 16 and total space 300 give a centre of 166; a child
                    // starting at 200 and 100 wide has centre 250, so the result is 84.
                    final int childCenter = helper.getDecoratedStart(targetView)
                            + (helper.getDecoratedMeasurement(targetView) / 2);
                    final int containerCenter;
                    if (layoutManager.getClipToPadding()) {
                        containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
                    } else {
                        // Without clip-to-padding the centre is half the end coordinate, with no
                        // padding subtracted.
                        containerCenter = helper.getEnd() / 2;
                    }
                    return childCenter - containerCenter;
                }

                private int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager, OrientationHelper helper,
                                                             int velocityX, int velocityY) {
                    // calculateScrollDistance turns the velocities into expected fling travel, and
                    // the axis with the larger magnitude is kept.
                    int[] distances = calculateScrollDistance(velocityX, velocityY);
                    float distancePerChild = computeDistancePerChild(layoutManager, helper);
                    if (distancePerChild <= 0) {
                        return 0;
                    }
                    int distance =
                            Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
                    // Example: 1000 px of travel over 300 px per child rounds 3.33 to 3 items;
                    // negative travel gives a negative count.
                    return Math.round(distance / distancePerChild);
                }

                private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
                    int childCount = layoutManager.getChildCount();
                    if (childCount == 0) {
                        return null;
                    }
                    View closestChild = null;
                    final int center;
                    if (layoutManager.getClipToPadding()) {
                        center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
                    } else {
                        center = helper.getEnd() / 2;
                    }
                    int absClosest = Integer.MAX_VALUE;
                    for (int i = 0; i < childCount; i++) {
                        final View child = layoutManager.getChildAt(i);
                        int childCenter = helper.getDecoratedStart(child)
                                + (helper.getDecoratedMeasurement(child) / 2);
                        int absDistance = Math.abs(childCenter - center);

                        // The strict comparison keeps the earlier child when two are equally near
                        // the centre.
                        if (absDistance < absClosest) {
                            absClosest = absDistance;
                            closestChild = child;
                        }
                    }
                    return closestChild;
                }

                private float computeDistancePerChild(RecyclerView.LayoutManager layoutManager,
                                                      OrientationHelper helper) {
                    View minPositionView = null;
                    View maxPositionView = null;
                    // Visible children are scanned for the lowest and highest adapter positions;
                    // children without a position are skipped.
                    int minPosition = Integer.MAX_VALUE;
                    int maxPosition = Integer.MIN_VALUE;
                    int childCount = layoutManager.getChildCount();
                    if (childCount == 0) {
                        // 1 is returned whenever no size can be measured, so callers never divide
                        // by zero.
                        return 1f;
                    }

                    for (int i = 0; i < childCount; i++) {
                        View child = layoutManager.getChildAt(i);
                        int pos = layoutManager.getPosition(child);
                        if (pos == RecyclerView.NO_POSITION) {
                            continue;
                        }
                        if (pos < minPosition) {
                            minPosition = pos;
                            minPositionView = child;
                        }
                        if (pos > maxPosition) {
                            maxPosition = pos;
                            maxPositionView = child;
                        }
                    }
                    if (minPositionView == null || maxPositionView == null) {
                        return 1f;
                    }
                    int start = Math.min(helper.getDecoratedStart(minPositionView),
                            helper.getDecoratedStart(maxPositionView));
                    int end = Math.max(helper.getDecoratedEnd(minPositionView),
                            helper.getDecoratedEnd(maxPositionView));
                    int distance = end - start;
                    if (distance == 0) {
                        return 1f;
                    }
                    // Example: positions 3 to 5 spanning 0 to 600 px give 600 / 3 = 200 px per
                    // child.
                    return 1f * distance / (maxPosition - minPosition + 1);
                }

                private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
                    if (mVerticalHelper == null || mVerticalHelper.getLayoutManager() != layoutManager) {
                        mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                    }
                    return mVerticalHelper;
                }

                private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
                    if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
                        mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                    }
                    return mHorizontalHelper;
                }
            };
            // attachToRecyclerView throws IllegalStateException when the list already has an
            // OnFlingListener, as on a second bind of the same row; the exception is ignored and
            // the helper attached first stays in use.
            try {
                snapHelper.attachToRecyclerView(holder.recyclerView);
            } catch (IllegalStateException ex) {
            }
        } else {
            // The category row takes its title from a string resource rather than from a section.
            holder.txtTitle.setText(R.string.categories);
            CategoriesAdapter adapter = new CategoriesAdapter(categories, activity);
            holder.recyclerView.setAdapter(adapter);
            // The touch listener from an earlier bind of this row is removed before a new one is
            // added, so one click fires openRestaurantList once.
            if (holder.categoryTouchListener != null) {
                holder.recyclerView.removeOnItemTouchListener(holder.categoryTouchListener);
            }
            // The lambda reads the categories field at click time and passes the clicked
            // category's text as both the first and second argument, with a null query.
            holder.categoryTouchListener = new RecyclerItemClickListener(activity, (view, clickedItemPosition) ->
                    landingFragment.openRestaurantList(categories.get(clickedItemPosition).getText(), categories.get(clickedItemPosition).getText(), null));
            holder.recyclerView.addOnItemTouchListener(holder.categoryTouchListener);
        }
    }

    private void setUpAllRestaurantButton(ViewHolder holder, AppLandingSection landingSection) {
        // This first call is overridden by the branch below; both views end up visible only for
        // sections with 15 or more restaurants.
        holder.allList.setVisibility(View.VISIBLE);
        if (landingSection.getRestaurants().size() > 14) {
            holder.allList.setVisibility(View.VISIBLE);
            holder.allSection.setVisibility(View.VISIBLE);
        } else {
            holder.allSection.setVisibility(View.GONE);
            holder.allList.setVisibility(View.GONE);
        }
        // The query is the search_param format string filled with the section's filter, passed as
        // the third argument with empty strings for the first two.
        View.OnClickListener onClickListener = v -> {
            String searchQuery = String.format(activity.getString(R.string.search_param), landingSection.getFilter());
            landingFragment.openRestaurantList("", "", searchQuery);
        };
        // Both views share one listener, so either one opens the same search.
        holder.allList.setOnClickListener(onClickListener);
        holder.allSection.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // One extra row for the categories: three sections give four rows.
        return sections.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 1 (categories); every other position is type 0 (a landing section).
        if (position == 0)
            return 1;
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lbl_section)
        TextView txtTitle;
        @BindView(R.id.wrapper_sections_restaurants)
        RecyclerView recyclerView;
        @BindView(R.id.text_all)
        View allList;
        @BindView(R.id.all_section)
        View allSection;
        /**
         * Kept so that the next bind of this holder can remove it; ButterKnife does not bind it.
         */
        RecyclerView.OnItemTouchListener categoryTouchListener;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
