// Stand-in for the bottomsheet library's BottomSheet: a plain dialog listing the apps for a share Intent.
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.annotation.StringRes;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per app, labelled with its name; choosing a row starts the Intent on that app and
 * dismisses the sheet.
 */
public class BottomSheet extends Dialog {

    private BottomSheet(final Context context, final Intent intent, @StringRes int title, final List<ResolveInfo> apps) {
        super(context);
        setTitle(title);
        final PackageManager packageManager = context.getPackageManager();
        final List<CharSequence> labels = new ArrayList<>();
        for (ResolveInfo app : apps) labels.add(app.loadLabel(packageManager));
        final ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            final ResolveInfo app = apps.get(position);
            context.startActivity(new Intent(intent).setClassName(app.activityInfo.packageName, app.activityInfo.name));
            dismiss();
        });
        setContentView(listView);
    }

    /**
     * Returns null when no app can take the Intent. isGrid is ignored: the apps are always a list.
     */
    public static BottomSheet createShareBottomSheet(Context context, Intent intent, @StringRes int title, boolean isGrid) {
        final List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
        return apps.isEmpty() ? null : new BottomSheet(context, intent, title, apps);
    }
}
