package vn.talrolor.tranhtruyen.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows only its first lines, ending in an ellipsis; a tap shows all of it, another tap
 * folds it again.
 */
public class ShowMoreTextView extends AppCompatTextView implements View.OnClickListener {

    private int showingLine = Integer.MAX_VALUE;

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    public void setShowingLine(int lines) {
        showingLine = lines;
        setMaxLines(lines);
    }

    @Override
    public void onClick(View view) {
        setMaxLines(getMaxLines() == showingLine ? Integer.MAX_VALUE : showingLine);
    }
}
