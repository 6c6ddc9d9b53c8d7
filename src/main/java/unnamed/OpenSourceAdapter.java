/*
 * List adapter that shows library names with their URLs from two parallel arrays, one row per
 * name. getCount follows the names array. getView inflates the row layout only when no view is
 * passed in, caches its two TextViews in a ViewHolder stored as the view's tag, and reuses that
 * holder when a recycled convert view comes back.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.roxwin.airmessenger.R;

public class OpenSourceAdapter extends BaseAdapter {

    String[] libraryNames;
    String[] libraryUrls;
    Activity activity;

    public OpenSourceAdapter(Activity activity, String[] libraryNames, String[] libraryUrls) {
        this.activity = activity;
        this.libraryNames = libraryNames;
        this.libraryUrls = libraryUrls;
    }

    @Override
    public int getCount() {
        // A null names array yields an empty list; the URLs array must be at least as long as the
        // names array.
        return libraryNames == null ? 0 : libraryNames.length;
    }

    @Override
    public Object getItem(int position) {
        return libraryNames[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final LayoutInflater layoutInflater = activity.getLayoutInflater();
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.adapter_open_source, null);
            holder = new ViewHolder();
            holder.libName = (TextView) convertView.findViewById(R.id.tvLibName);
            holder.githubLink = (TextView) convertView.findViewById(R.id.tvGithub);

            // Storing the holder in the view's tag lets recycled views skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.libName.setText(libraryNames[position]);
        // The position must also be valid in libraryUrls, or this throws
        // ArrayIndexOutOfBoundsException.
        holder.githubLink.setText(libraryUrls[position]);

        return convertView;
    }

    static class ViewHolder {
        TextView libName;
        TextView githubLink;
    }

}
