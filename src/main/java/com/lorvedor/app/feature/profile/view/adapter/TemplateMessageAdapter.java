/*
 * Lists message templates as rows with a title and a message, and reports the chosen template to a
 * TemplateMessageListener. One click listener serves every row. It reads the row's holder from the
 * view tag and passes on holder.template, which bindTemplate sets from the current list.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.model.template.TemplateMessageModel;
import com.roxwin.airmessenger.R;

import java.util.List;

public class TemplateMessageAdapter extends RecyclerView.Adapter<TemplateMessageAdapter.ViewHolder> {

    private List<TemplateMessageModel> templates;
    private TemplateMessageListener listener;

    /**
     * The holder is cast from the tag before the null check, so every row box must carry its
     * holder as tag, which the ViewHolder constructor sets.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            if(listener != null){
                listener.onTemplateSelected(viewHolder.template);
            }
        }
    };

    public TemplateMessageAdapter(TemplateMessageListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setTemplates is called.
        return templates == null ? 0 : templates.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTemplateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindTemplate(holder, position);
    }

    public ViewHolder createTemplateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_template_message, parent, false);
        return new ViewHolder(rootView, clickListener);
    }

    public void bindTemplate(ViewHolder holder, int position) {
        // Keeping the model on the holder lets a recycled row report the template it now shows,
        // not an earlier one.
        holder.template = templates.get(position);
        holder.tvTitle.setText(templates.get(position).getTitle());
        holder.tvMessage.setText(templates.get(position).getMessage());
    }

    public void setTemplates(List<TemplateMessageModel> templates) {
        // The list is stored by reference and all rows are redrawn. Later changes to it show only
        // after another notify.
        this.templates = templates;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMessage)
        TextView tvMessage;

        @BindView(R.id.boxTemplate)
        View boxTemplate;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        TemplateMessageModel template;

        public ViewHolder(View v, View.OnClickListener clickListener) {
            super(v);
            ButterKnife.bind(this, v);
            boxTemplate.setOnClickListener(clickListener);
            boxTemplate.setTag(this);
        }
    }

    public interface TemplateMessageListener {
        void onTemplateSelected(TemplateMessageModel template);
    }
}
