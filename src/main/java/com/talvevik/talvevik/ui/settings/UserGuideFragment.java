/*
 * Shows the bundled user guide in a WebView and picks the asset folder from the device's default
 * locale. The binding is created in onCreateView, used in onViewCreated to load the page, and
 * cleared in onDestroyView. requireBinding therefore works only between those callbacks, while the
 * fragment object itself can outlive its view.
 */
package com.talvevik.talvevik.ui.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.UserGuideBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import androidx.fragment.app.Fragment;

public final class UserGuideFragment extends Fragment {
    public @Nullable UserGuideBinding binding;

    /**
     * Before onCreateView or after onDestroyView the binding is null, and checkNotNull throws a
     * NullPointerException instead of returning it.
     */
    public final UserGuideBinding requireBinding() {
        UserGuideBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The attach flag is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = UserGuideBinding.inflate(inflater, container, false);
        FrameLayout root = this.requireBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the old view hierarchy, WebView included, be released while the
        // fragment may stay on the back stack; a later onCreateView inflates a new one.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The locale is read each time the view is created, not cached, so a recreated view
        // follows the current default locale.
        Locale dl = Locale.getDefault();
        String l = dl.getLanguage();
        String c = dl.getCountry();
        // Picks the localized guide folder; anything unsupported falls back to English.
        String guideLocale;
        // getLanguage gives lowercase codes and getCountry gives uppercase codes or an empty
        // string, which is why the literals use that casing.
        if (Intrinsics.areEqual(l, "ar")) {
            guideLocale = "ar";
        } else if (Intrinsics.areEqual(l, "ca")) {
            guideLocale = "ca";
        } else if (Intrinsics.areEqual(l, "cs")) {
            guideLocale = "cs";
        } else if (Intrinsics.areEqual(l, "cy")) {
            guideLocale = "cy";
        } else if (Intrinsics.areEqual(l, "da")) {
            guideLocale = "da";
        } else if (Intrinsics.areEqual(l, "de")) {
            guideLocale = "de";
        } else if (Intrinsics.areEqual(l, "el")) {
            guideLocale = "el";
        } else if (Intrinsics.areEqual(l, "en") && Intrinsics.areEqual(c, "AU")) {
            guideLocale = "en-AU";
        } else if (Intrinsics.areEqual(l, "en") && Intrinsics.areEqual(c, "IN")) {
            guideLocale = "en-IN";
        } else if (Intrinsics.areEqual(l, "en")) {
            guideLocale = "en";
        } else if (Intrinsics.areEqual(l, "es")) {
            guideLocale = "es";
        } else if (Intrinsics.areEqual(l, "fi")) {
            guideLocale = "fi";
        } else if (Intrinsics.areEqual(l, "fr") && Intrinsics.areEqual(c, "CA")) {
            guideLocale = "fr-CA";
        } else if (Intrinsics.areEqual(l, "fr")) {
            guideLocale = "fr";
        } else if (Intrinsics.areEqual(l, "ga")) {
            guideLocale = "ga";
        } else if (Intrinsics.areEqual(l, "hi")) {
            guideLocale = "hi";
        } else if (Intrinsics.areEqual(l, "hu")) {
            guideLocale = "hu";
        } else if (Intrinsics.areEqual(l, "it")) {
            guideLocale = "it";
        } else if (Intrinsics.areEqual(l, "ja")) {
            guideLocale = "ja";
        } else if (Intrinsics.areEqual(l, "kk")) {
            guideLocale = "kk";
        } else if (Intrinsics.areEqual(l, "ko")) {
            guideLocale = "ko";
        } else if (Intrinsics.areEqual(l, "mg")) {
            guideLocale = "mg";
        } else if (Intrinsics.areEqual(l, "nl")) {
            guideLocale = "nl";
        } else if (Intrinsics.areEqual(l, "pa")) {
            guideLocale = "pa";
        } else if (Intrinsics.areEqual(l, "pl")) {
            guideLocale = "pl";
        } else if (Intrinsics.areEqual(l, "pt")) {
            guideLocale = "pt";
        } else if (Intrinsics.areEqual(l, "ro")) {
            guideLocale = "ro";
        } else if (Intrinsics.areEqual(l, "ru")) {
            guideLocale = "ru";
        } else if (Intrinsics.areEqual(l, "sk")) {
            guideLocale = "sk";
        } else if (Intrinsics.areEqual(l, "sv")) {
            guideLocale = "sv";
        } else if (Intrinsics.areEqual(l, "sw")) {
            guideLocale = "sw";
        } else if (Intrinsics.areEqual(l, "th")) {
            guideLocale = "th";
        } else if (Intrinsics.areEqual(l, "tr")) {
            guideLocale = "tr";
        } else if (Intrinsics.areEqual(l, "uk")) {
            guideLocale = "uk";
        } else if (Intrinsics.areEqual(l, "vi")) {
            guideLocale = "vi";
        } else if (Intrinsics.areEqual(l, "zh") && Intrinsics.areEqual(c, "CN")) {
            guideLocale = "zh-CN";
        } else if (Intrinsics.areEqual(l, "zh") && Intrinsics.areEqual(c, "HK")) {
            guideLocale = "zh-HK";
        } else if (Intrinsics.areEqual(l, "zh") && Intrinsics.areEqual(c, "MO")) {
            guideLocale = "zh-MO";
        } else if (Intrinsics.areEqual(l, "zh") && Intrinsics.areEqual(c, "SG")) {
            guideLocale = "zh-SG";
        } else if (Intrinsics.areEqual(l, "zh") && Intrinsics.areEqual(c, "TW")) {
            guideLocale = "zh-TW";
        } else{
            // Any language not listed above, for example nb, ends up here and gets the English
            // guide.
            guideLocale = "en";
        }

        String localeCode = guideLocale;
        // The android_asset prefix makes the WebView read from the app's packaged assets. For
        // fr-CA the path is fr-CA/user_guide.htm, so each code chosen above needs a folder of that
        // name holding that file.
        String url = "file:///android_asset/" + localeCode + "/user_guide.htm";
        // The binding is non-null here because onViewCreated runs after onCreateView has set it
        // and returned its root.
        this.requireBinding().userGuideWebView.loadUrl(url);
    }
}
