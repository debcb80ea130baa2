/*
 * One RecyclerView adapter serving three lists, picked by the constructor used: a selectable
 * language list, a two-sided chat of messages, and an image gallery. Every overridden method
 * switches on viewType and casts items and holders to that mode's types, so a list or holder of
 * the wrong type fails with a ClassCastException. In chat mode, getItemViewType and
 * onCreateViewHolder agree on sender versus receiver rows so the holder casts in onBindViewHolder
 * match. Clicks go to listener objects built on each bind, given this adapter and the row's
 * position or item.
 */
package app.translate.ui2;

import app.dispatch.MultiClickListener;

import app.callbacks.MessageCallback;

import app.camera.CameraCallback;

import kotlin.jvm.functions.Function1;

import app.model.ChatMessage;
import app.model.ImageItem;
import app.language.LanguageItem;

import app.clicks.ImageClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Callback passed to the constructor; its runtime type depends on the mode (Function1,
     * MessageCallback or CameraCallback), and this class never reads it itself.
     */
    public final Object listener;
    /**
     * Mode fixed by the constructor: 0 for languages, 1 for chat messages, 2 for the gallery; any
     * value other than 0 and 1 takes the gallery branches.
     */
    public final int viewType;
    public final Context context;
    /**
     * The caller's list is stored as given, so outside changes show up only after the adapter is
     * notified.
     */
    public final List items;

    /**
     * Gallery mode (2): items are ImageItem objects and may be any List implementation.
     */
    public ChatAdapter(List list, final Context context, final CameraCallback cameraCallback) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.listener = cameraCallback;
        this.items = list;
    }
    /**
     * Language mode (0): starts with an empty ArrayList of LanguageItem, so rows appear only once
     * something fills items and notifies the adapter.
     */
    public ChatAdapter(final FragmentActivity hostActivity, final Function1 listener) {
        this.viewType = 0;
        this.context = hostActivity;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Chat mode (1): items are ChatMessage objects in the given ArrayList.
     */
    public ChatAdapter(final ArrayList messages, final Context context, final MessageCallback messageCallback) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(messages, "messageList");
        this.context = context;
        this.listener = messageCallback;
        this.items = messages;
    }

    @Override
    public final int getItemCount() {
        // Modes 0 and 1 cast to ArrayList, which their constructors guarantee; mode 2 accepts any
        // List.
        switch (this.viewType) {
            case 0:
                return  ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 1:
                Object object = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(object, "testingModelList[position]");
                // Only a sender exactly equal to "sender" (case-sensitive, since ignoreCase is
                // false) gives row type 0; any other value, null included, gives type 1, the
                // receiver row. Language and gallery modes fall to the default single type 0.
                return kotlin.text.StringsKt.equals(((ChatMessage) object).sender, "sender", false) ? 0 : 1;
                default:
                    return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                LanguageItemHolder holder = (LanguageItemHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                LanguageItem item = (LanguageItem) ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                holder.flagImage.setImageResource(item.flagRes);
                holder.nameText.setText(item.name);
                ConstraintLayout constraintLayout = holder.parentLayout;
                constraintLayout.setSelected(item.selected);
                // Selection drives both the selected state and the background: a selected item
                // gets the gradient drawable, any other the white bordered one, so rebinding after
                // a selection change updates the look.
                constraintLayout.setBackgroundResource(item.selected ? R.drawable.background_gradient_radius : R.drawable.background_white_bordered);
                // The click listener is given the bound LanguageItem and the holder's adapter
                // rather than a position.
                holder.itemView.setOnClickListener(new MultiClickListener(2, item, holder.adapter));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                // Uses the same "sender" test as getItemViewType, so a row built as a
                // SenderViewHolder is cast back to one here; the two checks must stay in step or
                // the casts fail.
                if (((ChatMessage) ((ArrayList) this.items).get(position)).sender.equals("sender")) {
                    SenderViewHolder holder2 = (SenderViewHolder) viewHolder;
                    ChatAdapter adapter = holder2.owner;
                    Object object = ((ArrayList) adapter.items).get(position);
                    Intrinsics.checkNotNullExpressionValue(object, "testingModelList[position]");
                    ChatMessage model = (ChatMessage) object;

                    holder2.rawText.setText(model.text);
                    holder2.transText.setText(model.translation);
                    // The click listener captures the bind-time position; sender rows pass 1 as
                    // its last argument and receiver rows pass 0.
                    holder2.speakIcon.setOnClickListener(new MessageClickListener(adapter, position, 1));
                } else {
                    ReceiverViewHolder holder3 = (ReceiverViewHolder) viewHolder;
                    ChatAdapter adapter2 = holder3.owner;
                    Object object2 = ((ArrayList) adapter2.items).get(position);
                    Intrinsics.checkNotNullExpressionValue(object2, "testingModelList[position]");
                    ChatMessage model = (ChatMessage) object2;

                    holder3.rawText.setText(model.text);
                    holder3.transText.setText(model.translation);
                    holder3.speakIcon.setOnClickListener(new MessageClickListener(adapter2, position, 0));
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                GalleryViewHolder holder4 = (GalleryViewHolder) viewHolder;
                ChatAdapter chatAdapter = holder4.owner;
                ImageItem imageItem = (ImageItem) chatAdapter.items.get(position);
                // Glide ties the load to the stored context and shows the placeholder drawable
                // until the image at the URL arrives.
                RequestManager requestManager = Glide.with(chatAdapter.context);
                String url = imageItem.url;
                ((RequestBuilder) requestManager.as(Drawable.class).load(url)
                        .placeholder(2131231906)).into(holder4.image);
                holder4.image.setOnClickListener(new ImageClickListener(this, position, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates from the stored context cast to FragmentActivity, which the
                // language-mode constructor supplies.
                View languageView = LayoutInflater.from((FragmentActivity) this.context)
                        .inflate(R.layout.language_live_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(languageView, "view");
                return new LanguageItemHolder(this, languageView);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context context = this.context;

                RecyclerView.ViewHolder holder;
                // Type 0 and any unexpected type build a sender row; only type 1 builds a receiver
                // row.
                if (itemType != 0) {
                    if (itemType != 1) {
                        View senderLayout = LayoutInflater.from(context).inflate(R.layout.sender_message_layout, parent, false);
                        Intrinsics.checkNotNullExpressionValue(senderLayout, "senderLayout");
                        holder = new SenderViewHolder(this, senderLayout);
                    } else {
                        View receiverLayout = LayoutInflater.from(context).inflate(R.layout.receiver_message_layout, parent, false);
                        Intrinsics.checkNotNullExpressionValue(receiverLayout, "receiverLayout");
                        holder = new ReceiverViewHolder(this, receiverLayout);
                    }
                } else {
                    View senderLayout = LayoutInflater.from(context).inflate(R.layout.sender_message_layout, parent, false);
                    Intrinsics.checkNotNullExpressionValue(senderLayout, "senderLayout");
                    holder = new SenderViewHolder(this, senderLayout);
                }
                return holder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Gallery rows inflate from the parent's context rather than the stored one.
                View galleryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_image_list, parent, false);
                Intrinsics.checkNotNullExpressionValue(galleryView, "v");
                return new GalleryViewHolder(this, galleryView);
        }
    }
}
