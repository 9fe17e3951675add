package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media picker, which is not served: asks the system for content of the given
 * type (ACTION_GET_CONTENT) and turns the answer into the picked items, at most as many as asked.
 */
public class PickerMediaContract extends ActivityResultContract<l, m> {

    private int max = 1;

    @Override
    public Intent createIntent(Context context, l input) {
        max = input.max;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.type)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1);
    }

    @Override
    public m parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        List<j_2> items = new ArrayList<>();
        for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) {
            items.add(new j_2("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
        }
        return new m(items);
    }
}
