/*
 * Runs the developer metrics screen. A spinner picks one of four query kinds, and a button asks
 * the metrics service for that kind for the left and right sides at once. Each side has its own
 * list of item view models, adapter and recycler view, created in start after initializeViews has
 * supplied the views. Results come back through one receiver per side, which posts to the main
 * thread and appends to that side's list. Header taps toggle each side's visibility through data
 * binding.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.application.Metric;
import com.galvemex.mobileapps.application.MetricsService;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.audiologicalcore.SideCollection;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.databinding.MetricsFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Controls the behaviour and state of the metrics screen within the developer menu.
 */
public final class MetricsViewModel extends ViewModelBase {
    /**
     * The declaration order fixes both the spinner labels and the mapping from a selected spinner
     * position back to a query kind, so reordering the constants changes which query each spinner
     * entry starts.
     */
    public enum QueryType {
        Read,
        Write,
        Connection,
        Notification
    }
    // Dependencies
    private MetricsService metricsService;
    private ActivityManager activityManager;
    private PlatformLogger platformLogger;

    // ViewModels
    private MetricItemViewModelFactory itemViewModelFactory;

    // Views
    private Spinner queryTypeSpinner;
    private List<String> queryTypeList;
    private ArrayAdapter<String> queryTypeSpinnerAdapter;
    private SideCollection<ViewGroup> layoutSideCollection;
    private SideCollection<RecyclerView> recyclerViewSideCollection;
    private SideCollection<MetricItemAdapter> itemAdapterSideCollection;

    // Local data
    private boolean areViewsInitialized;
    /**
     * Each list is the same instance handed to that side's MetricItemAdapter, so adding to it or
     * clearing it, followed by notifyDataSetChanged, updates the rows shown.
     */
    private SideCollection<List<MetricItemViewModel>> itemViewModelsSideCollection;
    /**
     * There is one receiver per side, created once and reused for every query, so each result
     * lands in the list of the side the receiver was built for.
     */
    private MetricReceiver leftMetricReceiver;
    private MetricReceiver rightMetricReceiver;
    private boolean isLeftVisible;
    private boolean isRightVisible;

    /**
     * Creates an instance of MetricsViewModel with the specified dependencies.
     *
     * @param metricsService Provides the metrics of both sides.
     * @param itemViewModelFactory Creates the view models of the metric items.
     * @param activityManager Manages the current activity in the UI.
     * @param platformLogger Provides logging functionality.
     */
    public MetricsViewModel(MetricsService metricsService, MetricItemViewModelFactory itemViewModelFactory, ActivityManager activityManager, PlatformLogger platformLogger) {
        layoutSideCollection = new SideCollection<>();
        recyclerViewSideCollection = new SideCollection<>();
        itemAdapterSideCollection = new SideCollection<>();
        itemViewModelsSideCollection = new SideCollection<>();
        leftMetricReceiver = new MetricReceiver(Side.LEFT);
        rightMetricReceiver = new MetricReceiver(Side.RIGHT);
        isLeftVisible = true;
        isRightVisible = true;

        this.metricsService = metricsService;
        this.itemViewModelFactory = itemViewModelFactory;
        this.activityManager = activityManager;
        this.platformLogger = platformLogger;
    }

    @Override
    public void start() {
        super.start();
        // The order matters: the view check comes first, because the spinner and recycler view
        // setup below use views that only initializeViews stores.
        ensureViewsAreInitialized();
        registerObservers();
        initializeQueryTypeSpinner();
        initializeRecyclerViews();
    }

    @Override
    public void stop() {
        super.stop();
        unregisterObservers();
    }

    @Bindable
    public boolean getIsLeftVisible() {
        return isLeftVisible;
    }

    @Bindable public boolean getIsRightVisible() {
        return isRightVisible;
    }

    public void onQueryButtonClicked(View view) {
        QueryType queryType;
        try {
            // A spinner with nothing selected returns AdapterView.INVALID_POSITION (-1). That
            // matches no ordinal, so the lookup throws and the click is ignored.
            queryType = getMatchingQueryTypeForPosition(queryTypeSpinner.getSelectedItemPosition());
        } catch (IndexOutOfBoundsException exception) {
            return;
        }

        // Clear the old metrics and query based on the selected query type.
        clearPreviousMetrics();

        // Both sides get the same query kind, each with its own receiver; the calls are
        // asynchronous, so results may arrive in either order and after this method returns.
        switch (queryType) {
            case Read:
                metricsService.getReadMetricsAsync(Side.LEFT, leftMetricReceiver);
                metricsService.getReadMetricsAsync(Side.RIGHT, rightMetricReceiver);
                break;
            case Write:
                metricsService.getWriteMetricsAsync(Side.LEFT, leftMetricReceiver);
                metricsService.getWriteMetricsAsync(Side.RIGHT, rightMetricReceiver);
                break;
            case Connection:
                metricsService.getConnectionMetricsAsync(Side.LEFT, leftMetricReceiver);
                metricsService.getConnectionMetricsAsync(Side.RIGHT, rightMetricReceiver);
                break;
            case Notification:
                metricsService.getNotificationMetricsAsync(Side.LEFT, leftMetricReceiver);
                metricsService.getNotificationMetricsAsync(Side.RIGHT, rightMetricReceiver);
                break;
        }
    }

    public void onLeftHeaderClicked(View view) {
        isLeftVisible = !isLeftVisible;
        // Notifying isLeftVisible makes data binding re-read getIsLeftVisible and update the views
        // bound to it.
        notifyPropertyChanged(BR.isLeftVisible);
    }

    public void onRightHeaderClicked(View view) {
        isRightVisible = !isRightVisible;
        notifyPropertyChanged(BR.isRightVisible);
    }

    /**
     * Stores the spinner and the per-side views from the binding, and sets the flag start checks,
     * so it must run before start.
     */
    public void initializeViews(MetricsFragmentBinding binding) {
        queryTypeSpinner = binding.metricsQuerySpinner;
        layoutSideCollection.setSideItem(Side.LEFT, binding.metricsLeftLayout);
        layoutSideCollection.setSideItem(Side.RIGHT, binding.metricsRightLayout);
        recyclerViewSideCollection.setSideItem(Side.LEFT, binding.metricsLeftRecyclerview);
        recyclerViewSideCollection.setSideItem(Side.RIGHT, binding.metricsRightRecyclerview);
        areViewsInitialized = true;
    }

    private void ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw new RuntimeException("initializeViews must be called before the viewModel is started");
        }
    }

    private void registerObservers() {}

    private void unregisterObservers() {}

    private void initializeQueryTypeSpinner() {
        queryTypeList = new ArrayList<>();
        // Labels are built in enum order, so each spinner position equals the ordinal of its query
        // kind.
        for (QueryType queryType : QueryType.values()) {
            queryTypeList.add(toProperCaseString(queryType));
        }

        queryTypeSpinnerAdapter = new ArrayAdapter<>(activityManager.getCurrentActivity(), android.R.layout.simple_spinner_dropdown_item, queryTypeList);
        queryTypeSpinner.setAdapter(queryTypeSpinnerAdapter);
    }

    public String toProperCaseString(QueryType queryType) {
        // Upper-cases the first character and lower-cases the rest using Locale.ROOT, so the
        // result does not depend on the device language; for Read this gives "R" + "ead", that is
        // "Read".
        return queryType.toString().substring(0, 1).toUpperCase(Locale.ROOT) + queryType.toString().substring(1).toLowerCase(Locale.ROOT);
    }

    public QueryType getMatchingQueryTypeForPosition(int position) {
        for (QueryType queryType : QueryType.values()) {
            // Position 2 matches the ordinal of Connection and returns it; a position outside 0 to
            // 3, such as -1, falls through to the exception.
            if (queryType.ordinal() == position) {
                return queryType;
            }
        }

        throw new IndexOutOfBoundsException();
    }

    private void initializeRecyclerViews() {
        final Activity currentActivity = activityManager.getCurrentActivity();
        // Each side gets a fresh empty list, a new adapter over that list and a vertical
        // LinearLayoutManager; calling start again replaces the earlier lists and adapters.
        for (Side sideValue : Side.values()) {
            // Initialize the recycler view
            RecyclerView recyclerView = recyclerViewSideCollection.getSideItem(sideValue);
            recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

            // Initialize the adapter and its corresponding data source
            List<MetricItemViewModel> itemViewModelsList = new ArrayList<>();
            itemViewModelsSideCollection.setSideItem(sideValue, itemViewModelsList);
            itemAdapterSideCollection.setSideItem(sideValue, new MetricItemAdapter(itemViewModelsList));
            recyclerView.setAdapter(itemAdapterSideCollection.getSideItem(sideValue));
        }
    }

    private void clearPreviousMetrics() {
        for (Side sideValue : Side.values()) {
            // Relies on start having created the lists and adapters; the adapters are notified
            // right after clearing so the recycler views drop the old rows.
            itemViewModelsSideCollection.getSideItem(sideValue).clear();
            itemAdapterSideCollection.getSideItem(sideValue).notifyDataSetChanged();
        }
    }

    /**
     * Receives the metrics of one side and adds them to that side's list.
     */
    public class MetricReceiver extends com.galvemex.mobileapps.application.MetricReceiver {
        private Side side;

        public MetricReceiver(Side side) {
            this.side = side;
        }

        @Override
        public void receive(final ArrayList<Metric> result) {
            // Update the list on the main thread
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    for (Metric metric : result) {
                        // Create a new view model item, add it to the data source, and notify the adapter.
                        MetricItemViewModel itemViewModel = itemViewModelFactory.createMetricItemViewModel(metric);
                        itemViewModelsSideCollection.getSideItem(side).add(itemViewModel);
                    }

                    itemAdapterSideCollection.getSideItem(side).notifyDataSetChanged();
                }
            });
        }
    }
}
