/*
 * Feeds a RecyclerView with grouped debug settings: a header row per SettingGroup and a row per
 * DebugSetting, drawn as a check box or as a label with its value text. rootNode holds the groups
 * with a per-group boolean flag, and visibleNode wraps rootNode and this adapter. Header taps and
 * toggleAll read that flag and call collapse or expand on visibleNode. When editable is set, row
 * taps reach onClick, which saves booleans straight to shared preferences or opens an edit dialog
 * for other types.
 */
package app.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.preference.ui.debug.DebugActivity;

import java.util.ArrayList;

import compat.DialogParams;
import debug.ui.ValueSaveListener;
import groups.ListPosition;
import groups.SettingGroup;
import holders.ChildHolder;
import mapping.ViewModeMapper;
import settings.DebugSetting;
import tracking.OcclusionTracker;
import app.ui.TypedHolder;

public final class DebugAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
   public final DebugActivity activity;
   public final boolean editable;
   /**
    * collapse and expand are only ever called on this wrapper, whose state is rootNode and whose
    * data is this adapter.
    */
   public OcclusionTracker visibleNode;
   /**
    * data is the group list and state is a boolean[] of the same length; a true flag makes the
    * next header tap collapse that group, and false makes it expand.
    */
   public OcclusionTracker rootNode;

   public DebugAdapter(ArrayList groups, DebugActivity activity, boolean editable) {
      OcclusionTracker list = new OcclusionTracker(8, false);
      list.data = groups;
      // The flag array is sized once, so the group list must keep its size for this adapter's
      // life.
      list.state = new boolean[groups.size()];

      for (int index = 0; index < groups.size(); ++index) {
         ((boolean[]) list.state)[index] = false;
      }

      this.rootNode = list;
      OcclusionTracker controller = new OcclusionTracker(5, false);
      controller.state = list;
      controller.data = this;
      this.visibleNode = controller;
      this.activity = activity;
      this.editable = editable;
   }

   /**
    * Goes from the last group index down to 0, passing each index to positionAt, collapsing
    * entries whose flag is set and expanding the rest; one notifyDataSetChanged at the end redraws
    * everything.
    */
   public final void toggleAll() {
      for (int group = ((ArrayList) this.rootNode.data).size() - 1; group >= 0; --group) {
         OcclusionTracker controller = this.visibleNode;
         OcclusionTracker list = (OcclusionTracker) controller.state;
         ListPosition position = list.positionAt(group);
         if (((boolean[]) list.state)[position.groupIndex]) {
            // A group already expanded is collapsed here, and the walk goes on to the next group.
            controller.collapse(position);
            continue;
         }

         OcclusionTracker current = (OcclusionTracker) controller.state;
         ListPosition currentPosition = current.positionAt(group);
         if (((boolean[]) current.state)[currentPosition.groupIndex]) {
            controller.collapse(currentPosition);
         } else {
            controller.expand(currentPosition);
         }
      }

      this.notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      // Sums the row counts rootNode reports per group; with no groups the count is 0.
      int count = 0;

      for (int group = 0; group < ((ArrayList) this.rootNode.data).size(); ++group) {
         count += this.rootNode.visibleCount(group);
      }

      return count;
   }

   // 2 = group header, 3 = value row, 4 = check box row
   @Override
   public final int getItemViewType(int position) {
      OcclusionTracker list = this.rootNode;
      ListPosition listPosition = list.positionAt(position);
      SettingGroup group = (SettingGroup) ((ArrayList) list.data).get(listPosition.groupIndex);
      int type = listPosition.type;
      // Row type 1 is a setting row: a DebugSetting of type 1 gives the check box view 4, and any
      // other type gives the value view 3; other row types pass through unchanged.
      if (type != 1) {
         if (type != 2) {
            return type;
         }
         return this.rootNode.positionAt(position).type;
      }
      int childIndex = listPosition.childIndex;
      return ((DebugSetting) group.items.get(childIndex)).type == 1 ? 4 : 3;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      OcclusionTracker list = this.rootNode;
      ListPosition listPosition = list.positionAt(position);
      SettingGroup group = (SettingGroup) ((ArrayList) list.data).get(listPosition.groupIndex);
      if (this.getItemViewType(position) == 2) {
         HeaderHolder header = (HeaderHolder) holder;
         String title = group.title;
         header.titleView.setText(title);
         OcclusionTracker expandable = (OcclusionTracker) this.visibleNode.state;
         int groupIndex = ((ArrayList) expandable.data).indexOf(group);
         boolean expanded = ((boolean[]) expandable.state)[groupIndex];
      } else {
         int viewType = this.getItemViewType(position);
         if (viewType == 3 || viewType == 4) {
            ChildHolder child = (ChildHolder) holder;
            int childIndex = listPosition.childIndex;
            DebugSetting setting = (DebugSetting) group.items.get(childIndex);
            int type = setting.type;
            String key = setting.key;
            boolean editable = this.editable;
            if (type == 1) {
               CheckBoxHolder checkBoxHolder = (CheckBoxHolder) child;
               checkBoxHolder.label.setText(key);
               // The cached value must be a Boolean; a null or any other type throws here.
               boolean checked = (Boolean) setting.value;
               CheckBox checkBox = checkBoxHolder.checkBox;
               checkBox.setChecked(checked);
               // The setting rides along as the tag so onClick knows which preference to change.
               if (editable) {
                  checkBox.setClickable(true);
                  checkBox.setTag(setting);
                  checkBox.setOnClickListener(this);
               } else {
                  checkBox.setClickable(false);
               }
            } else {
               ValueHolder valueHolder = (ValueHolder) child;
               valueHolder.label.setText(key);
               // Concatenation shows a null value as the text null instead of throwing.
               String text = "" + setting.value;
               TextView valueView = valueHolder.valueView;
               valueView.setText(text);
               if (editable) {
                  // -1 is opaque white as an ARGB int; the tag and listener go on the whole row,
                  // so a tap anywhere on it opens the edit dialog.
                  valueView.setTextColor(-1);
                  child.itemView.setTag(setting);
                  child.itemView.setOnClickListener(this);
               }
            }
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The header holder handles its own view's taps and keeps the adapter so it can toggle its
      // group.
      if (viewType == 2) {
         View view = LayoutInflater.from(parent.getContext()).inflate(2131558747, parent, false);
         HeaderHolder header = new HeaderHolder(view);
         view.setOnClickListener(header);
         header.titleView = (TextView) view.findViewById(2131362878);
         header.adapter = this;
         return header;
      } else if (viewType == 3 || viewType == 4) {
         ChildHolder holder = null;
         switch (viewType) {
            case 3: {
               View view = LayoutInflater.from(parent.getContext()).inflate(2131558746, parent, false);
               ValueHolder valueHolder = new ValueHolder(view);
               holder = valueHolder;
               valueHolder.label = (TextView) view.findViewById(2131362421);
               valueHolder.valueView = (TextView) view.findViewById(2131363238);
               break;
            }
            case 4: {
               View view = LayoutInflater.from(parent.getContext()).inflate(2131558745, parent, false);
               CheckBoxHolder checkBoxHolder = new CheckBoxHolder(view);
               holder = checkBoxHolder;
               checkBoxHolder.label = (TextView) view.findViewById(2131362421);
               checkBoxHolder.checkBox = (CheckBox) view.findViewById(2131363238);
               break;
            }
         }

         return holder;
      } else {
         throw new IllegalArgumentException("viewType is not valid");
      }
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 is the boolean case, matching setPreferenceValue, which stores kind 0 with
      // putBoolean.
      DebugSetting setting = (DebugSetting) view.getTag();
      int kind = ViewModeMapper.toIndex(setting.type);
      String key = setting.key;
      DebugActivity activity = this.activity;
      if (kind != 0) {
         if (activity != null) {
            DebugActivity context = (DebugActivity) activity.valueWriter.target;
            TypedHolder dialog = new TypedHolder(context);
            View content = LayoutInflater.from(context).inflate(2131558513, (ViewGroup) null);
            EditText input = (EditText) content.findViewById(2131363239);
            ((TextView) content.findViewById(2131362422)).setText(key);
            // The input starts with the cached value; Save hands the setting and the input to
            // ValueSaveListener, and Cancel has no listener.
            input.setText(String.valueOf(setting.value));
            DialogParams params = (DialogParams) dialog.value;
            params.view = content;
            ValueSaveListener saveListener = new ValueSaveListener(context, setting, input);
            params.positiveText = "Save";
            params.positiveListener = saveListener;
            params.negativeText = "Cancel";
            dialog.build().show();
         }
      } else {
         // A CheckBox has already toggled when its click listener runs, so isChecked gives the new
         // state.
         CheckBox checkBox = (CheckBox) view;
         if (activity != null) {
            boolean checked = checkBox.isChecked();
            String prefsName = setting.prefsName;
            ((Context) OcclusionTracker.getInstance().data).getSharedPreferences(prefsName, 0).edit().putBoolean(key, checked).apply();
            setting.value = checked;
         }
      }
   }
}
