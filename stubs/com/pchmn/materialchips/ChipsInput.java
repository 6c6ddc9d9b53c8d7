/*
 * Replacement of the material-chips library (com.pchmn.materialchips), which is not served.
 * Written from the app's own calls (CreateScheduleFragment): only the members it uses are here.
 */
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Replacement for the material-chips library's ChipsInput (com.pchmn.materialchips is not
 * served), with only the members the app calls. From top to bottom it shows the selected chips
 * (a tap on a chip removes it), a text field, and the items of the filterable list whose label or
 * info contains the typed text; a tap on one of those adds it as a chip and clears the text.
 */
public class ChipsInput extends LinearLayout {

    /**
     * Caps the list at five, while the library shows every match in a scrolling list.
     */
    private static final int MAX_SUGGESTIONS = 5;

    private final List<ChipInterface> selectedChips = new ArrayList<>();
    private List<? extends ChipInterface> filterableList = new ArrayList<>();

    private LinearLayout chipsView;
    private EditText editText;
    private LinearLayout suggestionsView;

    public ChipsInput(Context context) {
        super(context);
        init(context);
    }

    /**
     * Custom attributes in attrs, such as the hint and chip colours, are never read here, unlike
     * the library's ChipsInput; the hint is fixed in init.
     */
    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        chipsView = new LinearLayout(context);
        // Chips stack one per row here, whereas the library flows them side by side in a wrapping
        // row.
        chipsView.setOrientation(VERTICAL);
        addView(chipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint("Contact name or number");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        suggestionsView = new LinearLayout(context);
        suggestionsView.setOrientation(VERTICAL);
        addView(suggestionsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                showSuggestions(text.toString());
            }
        });
    }

    /**
     * Adds the item as a chip unless a chip with the same id is already selected.
     */
    public void addChip(ChipInterface chip) {
        if (chip == null || indexOfChip(chip) != -1) {
            return;
        }
        selectedChips.add(chip);
        chipsView.addView(createChipView(chip));
    }

    public void setFilterableList(List<? extends ChipInterface> list) {
        filterableList = list == null ? new ArrayList<ChipInterface>() : list;
        showSuggestions(editText.getText().toString());
    }

    /**
     * The selected chips in the order they were added.
     */
    public List<? extends ChipInterface> getSelectedChipList() {
        return new ArrayList<>(selectedChips);
    }

    private int indexOfChip(ChipInterface chip) {
        for (int index = 0; index < selectedChips.size(); index++) {
            Object id = selectedChips.get(index).getId();
            if (id == null ? chip.getId() == null : id.equals(chip.getId())) {
                return index;
            }
        }
        return -1;
    }

    private void removeChip(ChipInterface chip, View chipView) {
        int index = indexOfChip(chip);
        if (index != -1) {
            selectedChips.remove(index);
        }
        chipsView.removeView(chipView);
    }

    private View createChipView(final ChipInterface chip) {
        final TextView chipView = new TextView(getContext());
        chipView.setText(chip.getLabel() + "  \u2715");
        chipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        chipView.setTextColor(Color.WHITE);
        chipView.setBackgroundColor(Color.parseColor("#607D8B"));
        chipView.setPadding(24, 8, 24, 8);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 4, 0, 4);
        chipView.setLayoutParams(params);
        // A tap anywhere on a chip removes it, while the library removes a chip through its delete
        // icon or backspace in an empty text field.
        chipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                removeChip(chip, chipView);
            }
        });
        return chipView;
    }

    private void showSuggestions(String text) {
        suggestionsView.removeAllViews();
        String query = text.trim().toLowerCase(Locale.getDefault());
        if (TextUtils.isEmpty(query)) {
            return;
        }
        int shown = 0;
        for (final ChipInterface item : filterableList) {
            if (shown == MAX_SUGGESTIONS) {
                break;
            }
            if (!matches(item, query) || indexOfChip(item) != -1) {
                continue;
            }
            TextView suggestionView = new TextView(getContext());
            suggestionView.setText(TextUtils.isEmpty(item.getInfo())
                    ? item.getLabel() : item.getLabel() + " (" + item.getInfo() + ")");
            suggestionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            suggestionView.setPadding(16, 16, 16, 16);
            suggestionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    addChip(item);
                    editText.setText("");
                }
            });
            suggestionsView.addView(suggestionView);
            shown++;
        }
    }

    private static boolean matches(ChipInterface item, String query) {
        return contains(item.getLabel(), query) || contains(item.getInfo(), query);
    }

    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase(Locale.getDefault()).contains(query);
    }
}
