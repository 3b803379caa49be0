package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.ViewModelListAdapter;

import java.util.List;

/**
 * Shows one side's metric item view models, each on a metrics_listitem.
 */
public final class MetricItemAdapter extends ViewModelListAdapter<MetricItemViewModel> {
    public MetricItemAdapter(List<MetricItemViewModel> itemViewModels) {
        super(itemViewModels, R.layout.metrics_listitem);
    }
}
