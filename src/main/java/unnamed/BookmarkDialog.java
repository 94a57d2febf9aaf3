/*
 * Shows a form that creates a bookmark entry or a bookmark folder inside parentDir. The
 * constructor fills the form and wires its buttons; onClick checks the input on save and writes
 * the result. An entry is named by the digest of its title. Preferences map that name back to the
 * title, and either a file of that name holds the address or a directory of that name is the
 * folder.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvaria.app.R;
import com.belvaria.app.VPApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

public class BookmarkDialog extends Dialog implements View.OnClickListener {

    private BookmarkType type;

    private EditText titleInput;
    private EditText urlInput;

    /**
     * For a FILE entry this directory must already exist. If it does not, the write fails and the
     * dialog stays open with an error.
     */
    private File parentDir;

    public BookmarkDialog(Context context, int theme, String title, String url, BookmarkType type, File parent) {
        super(context, theme);

        // Get layout
        LayoutInflater inflater = this.getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_input, (ViewGroup) findViewById(R.id.bookmark_dialog));
        setContentView(view);
        Window window = this.getWindow();
        window.getAttributes().width = LayoutParams.MATCH_PARENT;
        window.getAttributes().height = LayoutParams.WRAP_CONTENT;

        // Set class var
        this.type = type;
        this.parentDir = parent;

        titleInput = (EditText) findViewById(R.id.bookmark_title);
        urlInput = (EditText) findViewById(R.id.bookmark_url);

        TextView addressLabel = (TextView) findViewById(R.id.bookmark_url_label);

        Button saveBtn = (Button) findViewById(R.id.bookmark_save);
        Button cancelBtn = (Button) findViewById(R.id.bookmark_cancel);

        // Fill input with default values
        titleInput.setText(title);
        urlInput.setText(url);

        if (type == BookmarkType.FOLDER) {
            urlInput.setVisibility(View.GONE);
            addressLabel.setVisibility(View.GONE);
        }

        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bookmark_save:
                // The checks run in order and stop at the first failure, which is shown on its own
                // field. For example, an empty title is reported even when the address is also
                // empty.
                if (titleInput.getText().toString().length() == 0) {
                    titleInput.setError(getContext().getString(R.string.name_error));
                } else if (type == BookmarkType.FILE && urlInput.getText().toString().length() == 0) {
                    urlInput.setError(getContext().getString(R.string.address_error));
                } else if (type == BookmarkType.FILE && !(urlInput.getText().toString().startsWith("http://") || urlInput.getText().toString().startsWith("https://"))) {
                    urlInput.setError(getContext().getString(R.string.address_error_invalid));
                } else {
                    // Create bookmark
                    String md5 = IoUtils.md5(titleInput.getText().toString());
                    Editor prefEditor = ((VPApplication) getContext().getApplicationContext()).getPreferences().edit();
                    prefEditor.putString(md5, titleInput.getText().toString());
                    prefEditor.commit();

                    // A FILE entry becomes a one-line file holding the address. A FOLDER entry
                    // becomes a directory, and mkdirs also creates any missing parents.
                    if (type == BookmarkType.FILE) {
                        File bookmarkFile = new File(parentDir, md5);
                        PrintWriter out = null;
                        try {
                            out = new PrintWriter(bookmarkFile);
                            out.println(urlInput.getText().toString());
                            out.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // break leaves the switch before dismiss, so the dialog stays open
                            // with the error shown on the title field.
                            titleInput.setError(getContext().getString(R.string.name_error_unknown));
                            break;
                        }

                    } else {
                        (new File(parentDir, md5)).mkdirs();
                    }

                    this.dismiss();
                }
                break;
            case R.id.bookmark_cancel:
                this.dismiss();
                break;
        }
    }
}
