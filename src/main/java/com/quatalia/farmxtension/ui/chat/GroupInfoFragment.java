/*
 * Reads the room from its arguments, fills in the name and the group-only buttons, and asks
 * GroupInfoPresenter for the member rows, which come back at once through showParticipants.
 * Injection goes through the host BaseActivity's component, so the fragment must sit in a
 * BaseActivity. The presenter is attached in onCreateView and detached in onDestroyView, matching
 * the life of the view.
 */
package com.quatalia.farmxtension.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.chat.adapter.FakContactAdapter;
import com.quatalia.farmxtension.ui.chat.model.User;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.List;

import javax.inject.Inject;

/**
 * The details of a chat room inside RoomInfoActivity: its name and members. A group room can be
 * renamed (EditRoomNameActivity) and get new members (AddGroupMemberActivity); both come back to
 * a new RoomInfoActivity, so the current one closes when they open.
 */
public class GroupInfoFragment extends Fragment implements GroupInfoMvpView {

    /**
     * The key inside this fragment's own arguments bundle.
     */
    private static final String CHAT_ROOM_KEY = "extra_chat_room";

    @Inject
    GroupInfoPresenter presenter;

    private QiscusChatRoom chatRoom;
    private FakContactAdapter adapter;

    /**
     * The room travels in the arguments, so it is still there when the system re-creates the
     * fragment.
     */
    public static GroupInfoFragment newInstance(QiscusChatRoom chatRoom) {
        GroupInfoFragment fragment = new GroupInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(CHAT_ROOM_KEY, chatRoom);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_info, container, false);
        ((BaseActivity) requireActivity()).activityComponent().inject(this);

        chatRoom = getArguments() != null ? getArguments().getParcelable(CHAT_ROOM_KEY) : null;
        // Without a room the host closes, and the view is returned before the presenter is
        // attached.
        if (chatRoom == null) {
            requireActivity().finish();
            return view;
        }

        TextView tvRoomName = view.findViewById(R.id.tv_room_name);
        View btnEditName = view.findViewById(R.id.btn_edit_name);
        View btnAddMember = view.findViewById(R.id.btn_add_member);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);

        tvRoomName.setText(chatRoom.getName());
        // One visibility value for both buttons: rooms that are not groups hide rename and add
        // member.
        int groupOnly = chatRoom.isGroup() ? View.VISIBLE : View.GONE;
        btnEditName.setVisibility(groupOnly);
        btnAddMember.setVisibility(groupOnly);
        btnEditName.setOnClickListener(v -> {
            startActivity(EditRoomNameActivity.generateIntent(requireContext(), chatRoom));
            // Closing here keeps a details screen with the old name or members off the back stack.
            requireActivity().finish();
        });
        btnAddMember.setOnClickListener(v -> {
            startActivity(AddGroupMemberActivity.generateIntent(requireContext(), chatRoom));
            requireActivity().finish();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // No click listener is set, so these rows are display-only.
        adapter = new FakContactAdapter(requireContext());
        recyclerView.setAdapter(adapter);

        // The adapter must exist before this point, because loadParticipants calls
        // showParticipants right away.
        presenter.attachView(this);
        presenter.loadParticipants(chatRoom);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void showParticipants(List<User> participants) {
        // Clearing first leaves only the current participants.
        adapter.clear();
        adapter.addOrUpdate(participants);
    }
}
