package app.generator.bindings.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.span.SizedText;

import com.torvaza.freqency.generator.R;

import java.util.List;

/**
 * Lists musical notes with ad rows in between. The item count is the size of notes plus the ad
 * rows, and a note row shows the note at its position less the ad rows above it, so that every
 * note is listed once, in order.
 */
public class NoteAdapter extends RecyclerView.Adapter {

    public Context context;
    public OnNoteClickListener listener;
    public List<SizedText> notes;

    public NoteAdapter(Context context, List<SizedText> notes, OnNoteClickListener listener) {
        this.context = context;
        this.notes = notes;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 inflates the ad layout, and any other value inflates a note row.
        return new NoteViewHolder(viewType == 0 ? LayoutInflater.from(this.context).inflate(R.layout.ad_layout, parent, false) : LayoutInflater.from(this.context).inflate(R.layout.item_musical_note, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows are left as inflated. Only note rows get text and a click handler.
        if (holder.getItemViewType() == 1) {
            int index = position - position / 15;
            ((NoteViewHolder) holder).note.setText(this.notes.get(index).label, TextView.BufferType.SPANNABLE);
            ((NoteViewHolder) holder).frequency.setText(notes.get(index).frequency + " Hz");
            // The listener receives the index in notes of the note this row shows.
            holder.itemView.setOnClickListener(v -> listener.onNoteClick(index));
        }
    }

    @Override
    public int getItemCount() {
        // the ad rows at 15, 30, ... that a note still follows: the k-th comes after 14k + 1 notes
        return this.notes.size() + (this.notes.size() - 2) / 14;
    }

    // every 15th position (except the first) shows an ad
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position % 15 != 0) {
            return 1;
        }
        return 0;
    }

    public interface OnNoteClickListener {
        void onNoteClick(int position);
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView frequency;
        public TextView note;

        public NoteViewHolder(View itemView) {
            super(itemView);
            this.note = itemView.findViewById(R.id.note);
            this.frequency = itemView.findViewById(R.id.frequency);
        }
    }
}
