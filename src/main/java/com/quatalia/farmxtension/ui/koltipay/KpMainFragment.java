/*
 * Runs the wallet home screen of a payments module embedded in the host app, as the view half of a
 * presenter pair. On each resume, init links the module's data manager to the host's and reads the
 * stored member and merchant tokens to decide which profiles to request. It also copies host
 * settings and payment endpoints into the module. The presenter answers through the Kpshow
 * callbacks, which format balances, cache them in fields and in the module store, and call
 * setWalletView to show the merchant, member or logged-out layout for the active wallet string. A
 * wallet picker dialog and a member menu dialog change that string or launch the module's
 * activities.
 */
package com.quatalia.farmxtension.ui.koltipay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.KpMainMvpView;
import com.quatalia.koltipaylib.ui.KpMainPresenter;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantMyWalletActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroKoltipayActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupActivity;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpServiceGenerator;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Must be hosted by a BaseActivity, because onCreateView casts its activity to reach the injection
 * component; the presenter stays null until that point.
 */
public class KpMainFragment extends Fragment implements KpMainMvpView {

    /**
     * Injected and attached in onCreateView and detached in onDestroyView; every Kpshow callback
     * and showConnectionError is how its requests report back.
     */
    @Inject
    KpMainPresenter presenter;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.pbHome)
    ProgressBar pbHome;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.txtReadyBalance)
    TextView txtReadyBalance;
    @BindView(R.id.txtOutstandingBalance)
    TextView txtOutstandingBalance;
    @BindView(R.id.cdPremiumMember)
    CardView cdPremiumMember;
    @BindView(R.id.lyChangeWallet)
    RelativeLayout lyChangeWallet;
    @BindView(R.id.btnActivePay)
    TextView btnActivePay;
    @BindView(R.id.btnLoginKoltipay)
    Button btnLoginKoltipay;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.bgUpgrade)
    LinearLayout bgUpgrade;
    @BindView(R.id.img_unggul)
    ImageView img_unggul;
    @BindView(R.id.img_arrow_unggul)
    ImageView img_arrow_unggul;
    @BindView(R.id.lySaldo)
    RelativeLayout lySaldo;
    @BindView(R.id.lyMerchant)
    LinearLayout lyMerchant;
    @BindView(R.id.lySuccessMerchant)
    LinearLayout lySuccessMerchant;
    @BindView(R.id.lySuccessMember)
    LinearLayout lySuccessMember;
    @BindView(R.id.lyPpob)
    LinearLayout lyPpob;
    @BindView(R.id.lyMemberWithdrawal)
    LinearLayout lyMemberWithdrawal;
    @BindView(R.id.icInfoOutstandingBalance)
    ImageView icInfoOutstandingBalance;
    /**
     * Released in onDestroyView, after which the bound view fields must not be touched.
     */
    private Unbinder mUnbinder;
    /**
     * Reused for each launch, so it only ever holds the most recently started Intent.
     */
    private Intent mIntent;
    /**
     * Only the REGISTERED branch of setUIMemberStatus sets this, and no code here sets it back to
     * false, so the value carries over to later resumes. While true, member mode keeps the premium
     * card hidden, and the member menu keeps withdrawal visible.
     */
    private boolean isMemberRegistered = false;
    /**
     * Both tokens are reread from the module store on every init; a value equal to the key name
     * marks that role as logged out.
     */
    private String koltipayTokenMember = "";
    private String koltipayTokenMerchant = "";
    /**
     * Module-side store: tokens, active wallet string, cached member JSON, ids and payment URLs
     * all pass through it.
     */
    private KoltipayManager dmKp;
    /**
     * Host-side store; setInitPayment copies its person id, parent token and request header values
     * into dmKp.
     */
    private DataManager dmMe;
    /**
     * Reassigned each time popupChooseWallet builds a dialog; each radio's listener changes the
     * other one too, so both are assigned before the dialog is shown.
     */
    private RadioButton rbKoltipayJual, rbKoltipayBeli;
    /**
     * Formatted texts cached by the login callbacks, so setWalletView and the picker can redraw
     * without a new request; each stays empty until its profile reply arrives.
     */
    private String saldoMerchant = "";
    private String saldoOutsandingMerchant = "";
    private String saldoMember = "";

    /**
     * Called from onResume. The module context must be set from static application state before
     * its component hands out dmKp, and the host component is fetched the same way.
     */
    private void init() {
        KoltiPayApp.setContext(BoilerplateApplication.mContext);
        this.dmKp = KoltiPayApp.getComponent().dataManager();

        this.dmMe = BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent().dataManager();

        // Tells the module which host activity to return to; the button handlers set it again
        // before their launches.
        dmKp.setClassActivityToBack(MainActivity2.class);

        KpServiceGenerator.getKpEnv();

        // A stored token equal to its key name means the user is not logged in
        this.koltipayTokenMerchant = this.dmKp.getKoltipayToken("token_Merchant");
        this.koltipayTokenMember = this.dmKp.getKoltipayToken("token_Member");


        // The premium card and member withdrawal start hidden on every pass; a later profile reply
        // decides whether they come back.
        this.cdPremiumMember.setVisibility(View.GONE);
        this.lyMemberWithdrawal.setVisibility(View.GONE);
        try {
            // Both roles logged in: only the member profile is requested here, and
            // KpshowIsMemberLoginSuccess then requests the merchant profile, so the two replies
            // come in that order.
            if (!this.koltipayTokenMerchant.equalsIgnoreCase("token_Merchant") && !this.koltipayTokenMember.equalsIgnoreCase("token_Member")) {
                this.pbHome.setVisibility(View.VISIBLE);
                this.presenter.getMemberProfile(this.koltipayTokenMember, this.dmKp.getpersonExtID(), this.dmKp.kpGetApplicationId(), dmKp.kpGetTraceId());
            } else {
                // Neither role logged in: the logged-out layout is drawn at once, since no request
                // and therefore no callback will follow.
                if (this.koltipayTokenMerchant.equalsIgnoreCase("token_Merchant") && this.koltipayTokenMember.equalsIgnoreCase("token_Member")) {
                    this.setWalletView();
                }

                // With exactly one role logged in, only the member request waits on the network
                // check. If the device is offline the spinner is hidden, but a merchant request
                // below turns it back on.
                if (KpUtils.isNetworkConnected(requireContext())) {
                    if (!this.koltipayTokenMember.equalsIgnoreCase("token_Member")) {
                        this.pbHome.setVisibility(View.VISIBLE);
                        this.presenter.getMemberProfile(this.koltipayTokenMember, this.dmKp.getpersonExtID(), this.dmKp.kpGetApplicationId(), dmKp.kpGetTraceId());
                    }
                } else {
                    this.pbHome.setVisibility(View.GONE);
                }
                if (!this.koltipayTokenMerchant.equalsIgnoreCase("token_Merchant")) {
                    this.pbHome.setVisibility(View.VISIBLE);
                    this.presenter.getMerchantProfile(this.koltipayTokenMerchant, this.dmKp.getpersonExtID(), this.dmKp.kpGetApplicationId(), dmKp.kpGetTraceId());
                }
            }
        } catch (Exception e) {
            // Any failure above is only printed; setInitPayment still runs.
            e.printStackTrace();
        }
        // This runs after the requests above, so those requests carry whatever person id,
        // application id and trace id the module store already held.
        this.setInitPayment();
    }

    /**
     * Maps member_status to the premium card's look and click action with case-sensitive equals. A
     * null status or model throws inside the try and is only printed, leaving the views unchanged.
     */
    private void setUIMemberStatus(MemberModel login) {
        try {
            if (login.getDatas().getMember_status().equals("REGISTERED")) {
                cdPremiumMember.setVisibility(View.GONE);
                lyPpob.setVisibility(View.VISIBLE);
                // The only branch that marks the member as registered and reveals the badge image.
                isMemberRegistered = true;
                img_unggul.setVisibility(View.VISIBLE);
            } else if (login.getDatas().getMember_status().equals("UNREGISTERED")) {
                cdPremiumMember.setVisibility(View.VISIBLE);
                lyPpob.setVisibility(View.VISIBLE);
                lyMemberWithdrawal.setVisibility(View.GONE);
                // The card opens the intro screen with the MEMBER_UPGRADE action; the status is
                // not checked again when it is clicked.
                cdPremiumMember.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        KpMainFragment.this.mIntent = new Intent(KpMainFragment.this.getActivity(), KpIntroKoltipayActivity.class);
                        KpMainFragment.this.mIntent.putExtra("TITLE", "dataValue");
                        KpMainFragment.this.mIntent.putExtra("ACTION", "MEMBER_UPGRADE");
                        KpMainFragment.this.startActivity(KpMainFragment.this.mIntent);
                    }
                });
            } else if (login.getDatas().getMember_status().equals("UPGRADE PENDING")) {
                // Pending: the arrow is hidden and the listener is replaced by an empty lambda, so
                // the card shows but does nothing when tapped.
                img_arrow_unggul.setVisibility(View.GONE);
                cdPremiumMember.setVisibility(View.VISIBLE);
                lyPpob.setVisibility(View.VISIBLE);
                bgUpgrade.setBackgroundColor(getResources().getColor(R.color.quantum_orange700));
                tvHeader.setText("Upgrade Dalam Proses");
                tvDesc.setText("Mohon menunggu pengaktifan ke Akun Unggul 2 x 24 jam");
                lyMemberWithdrawal.setVisibility(View.GONE);

                cdPremiumMember.setOnClickListener(v -> {
                });
            } else if (login.getDatas().getMember_status().equals("UPGRADE REJECTED")) {
                cdPremiumMember.setVisibility(View.VISIBLE);
                lyPpob.setVisibility(View.VISIBLE);
                bgUpgrade.setBackgroundColor(getResources().getColor(R.color.quantum_googred500));
                tvHeader.setText("Upgrade Ditolak");
                // The reject reason from the server is shown when present; the fixed text appears
                // only when the reason is null.
                if (login.getDatas().getReject_reason() != null) {
                    tvDesc.setText(login.getDatas().getReject_reason());
                } else {
                    tvDesc.setText("Pengajuan anda ditolak, silahkan Hubungi support Tanimaju");
                }
                lyMemberWithdrawal.setVisibility(View.GONE);

                cdPremiumMember.setOnClickListener(v -> {
                    Intent iMember = new Intent(getActivity(), KpIntroKoltipayActivity.class);
                    iMember.putExtra("ACTION", "MEMBER_UPGRADE");
                    startActivity(iMember);
                });
            } else {
                // Any other status acts like UNREGISTERED, but leaves the card's colour and texts
                // and the withdrawal row as they were.
                cdPremiumMember.setVisibility(View.VISIBLE);
                lyPpob.setVisibility(View.VISIBLE);

                cdPremiumMember.setOnClickListener(v -> {
                    Intent iMember = new Intent(getActivity(), KpIntroKoltipayActivity.class);
                    iMember.putExtra("ACTION", "MEMBER_UPGRADE");
                    startActivity(iMember);
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the active wallet: "jual" (merchant), "beli" (member) or the login view
    private void setWalletView() {
        // The stored wallet string picks the layout. An empty string, as before either login
        // callback sets a default, falls through to the logged-out view.
        String isi = dmKp.getWalletActive();
        int idx = -1;
        // Each case label is followed by an exact equals check, and no case has a break. Control
        // therefore always reaches default, which does all the work from idx: "jual" gives 0,
        // "beli" gives 1 (passing through the failed jual check), and any other string stays at
        // -1.
        switch (isi.hashCode()) {
            case 3020032:
                if (isi.equals("beli")) {
                    idx = 1;
                }
            case 3273398:
                if (isi.equals("jual")) {
                    idx = 0;
                }
            default:
                // Merchant view: shows the ready balance, the pending line and its info icon from
                // the merchant caches, and always hides the premium card.
                if (idx == 0) {
                    lyMerchant.setVisibility(View.GONE);

                    status.setVisibility(View.GONE);
                    lySaldo.setVisibility(View.VISIBLE);
                    btnActivePay.setVisibility(View.GONE);
                    btnLoginKoltipay.setVisibility(View.GONE);
                    lySuccessMerchant.setVisibility(View.VISIBLE);
                    lySuccessMember.setVisibility(View.GONE);

                    icInfoOutstandingBalance.setVisibility(View.VISIBLE);
                    txtOutstandingBalance.setVisibility(View.VISIBLE);
                    txtOutstandingBalance.setText(this.saldoOutsandingMerchant);
                    txtReadyBalance.setText(this.saldoMerchant);
                    cdPremiumMember.setVisibility(View.GONE);
                    break;
                } else if (idx == 1) {
                    lyMerchant.setVisibility(View.GONE);
                    lySuccessMerchant.setVisibility(View.GONE);
                    lySuccessMember.setVisibility(View.VISIBLE);
                    txtReadyBalance.setText(this.saldoMember);
                    icInfoOutstandingBalance.setVisibility(View.GONE);
                    txtOutstandingBalance.setVisibility(View.GONE);

                    if (!isMemberRegistered) {
                        cdPremiumMember.setVisibility(View.VISIBLE);
                    }
                    break;
                } else {
                    // Logged-out view: balances are hidden and the login, activate and
                    // wallet-switch controls are shown.
                    this.pbHome.setVisibility(View.GONE);
                    this.lySaldo.setVisibility(View.GONE);
                    this.lyChangeWallet.setVisibility(View.VISIBLE);
                    this.btnLoginKoltipay.setVisibility(View.VISIBLE);
                    this.btnActivePay.setVisibility(View.VISIBLE);
                    this.lyMerchant.setVisibility(View.VISIBLE);
                    this.lySuccessMerchant.setVisibility(View.GONE);
                    this.lySuccessMember.setVisibility(View.GONE);
                    break;
                }
        }
    }


    @Override
    public void KpshowIsMemberLoginFailed(String msg, String err) {
        // Closes both progress indicators and shows msg as a long toast; the rest of the layout is
        // left as it was.
        KpDialogFactory.hideProgressDialog();
        this.pbHome.setVisibility(View.GONE);
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void KpshowIsMemberLoginSuccess(MemberModel login) {
        if (login != null) {
            try {
                // Formatted with the Indonesian currency locale for display, while the raw number
                // is stored separately in the module store.
                NumberFormat rupiahFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
                String formattedRupiah = rupiahFormat.format((double)login.getDatas().getLast_balance());
                this.saldoMember = formattedRupiah;
                this.dmKp.setSaldoKoltipay(String.valueOf(login.getDatas().getLast_balance()));
                this.pbHome.setVisibility(View.GONE);
                this.status.setVisibility(View.GONE);
                this.lySaldo.setVisibility(View.VISIBLE);
                this.btnActivePay.setVisibility(View.GONE);
                this.btnLoginKoltipay.setVisibility(View.GONE);


                this.lySuccessMerchant.setVisibility(View.GONE);
                this.lySuccessMember.setVisibility(View.VISIBLE);
                this.txtReadyBalance.setText(formattedRupiah);
                this.txtOutstandingBalance.setVisibility(View.GONE);
                this.icInfoOutstandingBalance.setVisibility(View.GONE);

                // Saved as JSON under this key so showConnectionError can rebuild the member view
                // when the network fails.
                dmKp.put("getMember_status", new Gson().toJson(login));
                setUIMemberStatus(login);
                // This chained request is how the merchant profile is fetched when both roles are
                // logged in.
                if (!this.koltipayTokenMerchant.equalsIgnoreCase("token_Merchant")) {
                    this.presenter.getMerchantProfile(this.koltipayTokenMerchant, this.dmKp.getpersonExtID(), this.dmKp.kpGetApplicationId(), dmKp.kpGetTraceId());
                }
                // The member wallet becomes the default only if none is set. An existing "jual"
                // choice is kept, and setWalletView then replaces the member layout drawn above
                // with the merchant one.
                if (this.dmKp.getWalletActive().equalsIgnoreCase("")) {
                    this.dmKp.setWalletActive("beli");
                }
                setWalletView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void KpshowIsMerchantLoginFailed(String msg, String err) {
        // Unlike the member failure path, pbHome is left as it is here.
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void KpshowIsMerchantLoginSuccess(MerchantModel login) {
        // Both balance strings must parse as int. Otherwise parseInt throws before any view
        // changes, and with no try block the exception leaves this method. Example: a ready
        // balance of "25000" and a last balance of "40000" put formatted 25000 in the ready field
        // and the pending label plus formatted 40000 below it.
        NumberFormat rupiahFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        int hasilKurang = Integer.parseInt(login.getDatas().getReady_to_settle_balance());
        int hasilKurangTotal = Integer.parseInt(login.getDatas().getLast_balance());

        this.saldoMerchant = rupiahFormat.format((double) hasilKurang);
        this.txtReadyBalance.setText(rupiahFormat.format((double) hasilKurang));

        // The same pending text is built twice: once for the screen now, and once for the cache
        // that setWalletView reuses on later redraws.
        this.txtOutstandingBalance.setText(this.getResources().getString(R.string.kp_saldo_pending) + " " + rupiahFormat.format((double) hasilKurangTotal));
        this.saldoOutsandingMerchant = this.getResources().getString(R.string.kp_saldo_pending) + " " + rupiahFormat.format((double) hasilKurangTotal);

        // The merchant wallet becomes the default only when none is set. If the member reply
        // already chose "beli", the member layout stays.
        if (this.dmKp.getWalletActive().equalsIgnoreCase("")) {
            this.dmKp.setWalletActive("jual");
        }
        setWalletView();
    }

    @Override
    public void KpshowIsMerchantRegisteredFailed(String err) {
        // Registration replies only close the progress dialog and toast the given text; success at
        // the next method is shown the same way.
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
    }

    @Override
    public void KpshowIsMerchantRegisteredSuccess(String err) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
    }

    @Override
    public void KpshowRequestFailed(String msg, String err) {
        // Generic request failure: brings back the login and activate buttons and the merchant
        // block, while any balance section already visible stays.
        btnLoginKoltipay.setVisibility(View.VISIBLE);
        btnActivePay.setVisibility(View.VISIBLE);
        this.pbHome.setVisibility(View.GONE);
        this.lyMerchant.setVisibility(View.VISIBLE);
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this.getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void KpshowSuccessPaymentReference(JsonObject obj) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. Binding must come before injection and attachView, because
        // init and every callback use the bound views.
        View view = inflater.inflate(R.layout.fragment_kp_main_new, container, false);
        this.mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) this.getActivity()).activityComponent().inject(this);
        this.presenter.attachView(this);
        // The wallet switcher row opens the picker dialog.
        this.lyChangeWallet.setOnClickListener(view1 -> {
            popupChooseWallet();
        });
        // The badge starts hidden; only a REGISTERED status reveals it.
        this.img_unggul.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onCreateView in reverse order: the presenter is detached, then the view bindings
        // are released.
        this.presenter.detachView();
        this.mUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads tokens and re-requests profiles on every resume, so balances refresh when the
        // user comes back from any launched screen.
        init();
    }

    @OnClick({R.id.lyMyWallet, R.id.lyHistoryKoltipay, R.id.lyWithdrawal, R.id.lyMemberTopup, R.id.lyAllMenuMember, R.id.lyPpob, R.id.btnLoginKoltipay, R.id.btnActivePay, R.id.icInfoOutstandingBalance})
    public void onclick(View view) {
        switch (view.getId()) {
            // Activation opens the intro with the MEMBER action and, unlike every other entry,
            // finishes the host activity, so the return target is set first.
            case R.id.btnActivePay:
                this.dmKp.setClassActivityToBack(MainActivity2.class);
                this.mIntent = new Intent(this.getActivity(), KpIntroKoltipayActivity.class);
                this.mIntent.putExtra("TITLE", "dataValue");
                this.mIntent.putExtra("ACTION", "MEMBER");
                this.startActivity(this.mIntent);
                this.getActivity().finish();
                return;
            case R.id.btnLoginKoltipay:
                this.dmKp.setpersonExtID(this.dmKp.getpersonExtID());
                this.mIntent = new Intent(this.getActivity(), KpLoginActivity.class);
                this.mIntent.putExtra("ACTION", "MEMBER");
                this.startActivity(this.mIntent);
                return;
            case R.id.icInfoOutstandingBalance:
                // Explains the pending merchant balance in an info dialog.
                KpDialogFactory.createGenericInfoDialog(getContext(), getString(R.string.kp_saldo_pending),
                        getString(R.string.kp_saldo_pending_info), null).show();
                return;
            case R.id.lyAllMenuMember:
                this.showAllMenuMember();
                return;
            case R.id.lyHistoryKoltipay:
                // On the main screen, the history, wallet and withdrawal tiles open merchant or
                // transfer screens; the member versions live in showAllMenuMember.
                this.mIntent = new Intent(this.getActivity(), KpMerchantHistoryTransactionActivity.class);
                this.startActivity(this.mIntent);
                return;
            case R.id.lyMemberTopup:
                this.mIntent = new Intent(this.getActivity(), KpMemberTopupActivity.class);
                this.startActivity(this.mIntent);
                return;
            case R.id.lyMyWallet:
                this.mIntent = new Intent(this.getActivity(), KpMerchantMyWalletActivity.class);
                this.startActivity(this.mIntent);
                return;
            case R.id.lyPpob:
                this.mIntent = new Intent(this.getActivity(), KpMenuPpobActivity.class);
                this.startActivity(this.mIntent);
                return;
            case R.id.lyWithdrawal:
                this.mIntent = new Intent(this.getActivity(), KpTransferOptionActivity.class);
                this.startActivity(this.mIntent);
                return;
            default:
                return;
        }
    }

    /**
     * Builds a new dialog on every call. All three sections start hidden, and the current tokens
     * decide which ones appear.
     */
    public void popupChooseWallet() {
        Dialog dlChooseWallet = new Dialog(getActivity());
        dlChooseWallet.setCanceledOnTouchOutside(true);
        dlChooseWallet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlChooseWallet.setContentView(R.layout.kp_popup_choose_wallet);

        Window window = dlChooseWallet.getWindow();
        if (window != null) {
            // Full width and content height, centred, with a transparent window so the layout's
            // own background shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        final LinearLayout lyWalletBeli = (LinearLayout) dlChooseWallet.findViewById(R.id.ll_kp_beli);
        final LinearLayout lyWalletJual = (LinearLayout) dlChooseWallet.findViewById(R.id.ll_kp_jual);
        final LinearLayout lyWalletMerchanLogin = (LinearLayout) dlChooseWallet.findViewById(R.id.lyMemberMerchanLogin);
        final TextView tvTitle = (TextView) dlChooseWallet.findViewById(R.id.tv_title_login);


        lyWalletBeli.setVisibility(View.GONE);
        lyWalletJual.setVisibility(View.GONE);
        lyWalletMerchanLogin.setVisibility(View.GONE);


        // A logged-in role shows its wallet row, and a missing role reveals the shared login
        // block. Title example: only the member missing gives the beli title; only the merchant
        // missing gives the jual title; both missing gives the beli title, because the merchant
        // branch overrides it again.
        try {
            if (!this.dmKp.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")) {
                lyWalletBeli.setVisibility(View.VISIBLE);
            } else {
                lyWalletMerchanLogin.setVisibility(View.VISIBLE);
                tvTitle.setText(getResources().getString(R.string.kp_koltipay_beli));
            }
            if (!this.dmKp.getKoltipayToken("token_Merchant").equalsIgnoreCase("token_Merchant")) {
                lyWalletJual.setVisibility(View.VISIBLE);
            } else {
                lyWalletMerchanLogin.setVisibility(View.VISIBLE);
                tvTitle.setText(getResources().getString(R.string.kp_koltipay_jual));
                if (this.dmKp.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")) {
                    tvTitle.setText(getResources().getString(R.string.kp_koltipay_beli));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The login block logs in the member first; once a member token exists, the same button
        // targets the merchant.
        Button btnLogin = (Button) dlChooseWallet.findViewById(R.id.btnLoginMember);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dlChooseWallet.dismiss();
                KpMainFragment.this.dmKp.setClassActivityToBack(MainActivity2.class);
                KpMainFragment.this.mIntent = new Intent(KpMainFragment.this.getActivity(), KpLoginActivity.class);
                String ACTION = "MEMBER";
                if (!KpMainFragment.this.dmKp.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")) {
                    ACTION = "MERCHANT";
                }
                KpMainFragment.this.mIntent.putExtra("ACTION", ACTION);
                KpMainFragment.this.startActivity(KpMainFragment.this.mIntent);
            }
        });

        ((Button) dlChooseWallet.findViewById(R.id.btnRegisterMember)).setOnClickListener(v -> {
            dlChooseWallet.dismiss();
            dmKp.setClassActivityToBack(MainActivity2.class);

            // Registration uses the same rule: MEMBER until a member token exists, then MERCHANT.
            String ACTION = "MEMBER";
            if (!dmKp.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")) {
                ACTION = "MERCHANT";
            }
            mIntent = new Intent(getActivity(), KpIntroKoltipayActivity.class);
            mIntent.putExtra("TITLE", "");
            mIntent.putExtra("ACTION", ACTION);
            startActivity(mIntent);
        });


        ((TextView) dlChooseWallet.findViewById(R.id.tvSaldoJual)).setText(this.saldoMerchant);
        ((TextView) dlChooseWallet.findViewById(R.id.tvSaldoBeli)).setText(this.saldoMember);
        this.rbKoltipayJual = (RadioButton) dlChooseWallet.findViewById(R.id.rbKoltipayJual);
        // Choosing a wallet stores its string, syncs both radios, redraws the main view and closes
        // the dialog.
        this.rbKoltipayJual.setOnClickListener(v -> {
            dmKp.setWalletActive("jual");

            rbKoltipayJual.setChecked(true);
            rbKoltipayBeli.setChecked(false);
            setWalletView();
            dlChooseWallet.dismiss();
        });

        this.rbKoltipayBeli = (RadioButton) dlChooseWallet.findViewById(R.id.rbKoltipayBeli);
        this.rbKoltipayBeli.setOnClickListener(v -> {
            dmKp.setWalletActive("beli");

            rbKoltipayJual.setChecked(false);
            rbKoltipayBeli.setChecked(true);
            setWalletView();
            dlChooseWallet.dismiss();
        });

        // The radios start from the stored string; anything except "jual", including an empty
        // string, checks the member radio.
        if (this.dmKp.getWalletActive().equalsIgnoreCase("jual")) {
            this.rbKoltipayJual.setChecked(true);
            this.rbKoltipayBeli.setChecked(false);
        } else {
            this.rbKoltipayJual.setChecked(false);
            this.rbKoltipayBeli.setChecked(true);
        }
        // Redraws the main view once as the dialog opens.
        this.setWalletView();
        dlChooseWallet.show();
    }

    /**
     * Copies host identity and settings into the module store and registers the payment endpoint
     * map; init calls it after the profile requests.
     */
    public void setInitPayment() {
        try {
            // Every value comes from the host app's request header map. Any
            // exception stops the remaining setters and URL registration, and is only printed.
            String baseURL = dmMe.kpRequestHeader().get("kp_baseURL");

            // The language comes from the local settings table, and the FCM id from preferences
            // with an empty default.
            dmKp.setLanguage(KtvDbHelper.getKtvSetting("lang"));
            dmKp.setpersonExtID(this.dmMe.getObjectId());
            dmKp.setFcmToken(PreferencesHelper.getInstance().get("fcmId", ""));
            dmKp.setParentToken(this.dmMe.getToken());

            dmKp.setApplicationId(dmMe.kpRequestHeader().get("kp_applicationID"));
            dmKp.setApplicationName(this.getResources().getString(R.string.app_name));
            dmKp.setBasicAuthEmoney(dmMe.kpRequestHeader().get("kp_basicAuthEmoney"));
            dmKp.setTraceId(dmMe.kpRequestHeader().get("kp_traceID"));

            // Setting URL
            String urlMethode = baseURL + "coffee/" + "user/payment-method";
            String urlBank = baseURL + "coffee/" + "user/bank-account";
            String urlTraceMethode, urlTraceBank;
            // Only an app mode of exactly "live" picks the production trace host; any other mode
            // picks the development one. Both are passed through onServer.
            if (AppHelper.appMode().equals("live")) {
                urlTraceMethode = AppHelper.onServer("https://traceability.example/api/traceabilityx/get-payment-method");
                urlTraceBank = AppHelper.onServer("https://traceability.example/api/traceabilityx/get-bank-account");
            } else {
                urlTraceMethode = AppHelper.onServer("https://traceability-devel.example/api/traceabilityx/get-payment-method");
                urlTraceBank = AppHelper.onServer("https://traceability-devel.example/api/traceabilityx/get-bank-account");
            }

            // Seven keys are registered: the two trace endpoints and five payment endpoints under
            // baseURL's api/ path.
            dmKp.setUrlPayTrace("payment_method", urlTraceMethode);
            dmKp.setUrlPayTrace("payment_bank", urlTraceBank);

            dmKp.setUrlPayTrace("payment_submit", baseURL + "api/" + "payment/submit-payment");
            dmKp.setUrlPayTrace("payment_charge", baseURL + "api/" + "payment/check-service-charge");
            dmKp.setUrlPayTrace("payment_reference", baseURL + "api/" + "payment/get-payment-reference");
            dmKp.setUrlPayTrace("payment_status", baseURL + "api/" + "payment/check-payment-status");
            dmKp.setUrlPayTrace("payment_cancel", baseURL + "api/" + "payment/cancel-payment");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Member menu dialog; each tile closes the dialog before launching its screen.
     */
    public void showAllMenuMember() {
        Dialog dlMember = new Dialog(getActivity());
        dlMember.setCanceledOnTouchOutside(true);
        dlMember.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlMember.setContentView(R.layout.kp_popup_menu_koltipay_member);

        Window window = dlMember.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        LinearLayout lyMemberTopup = dlMember.findViewById(R.id.lyMemberTopup);
        lyMemberTopup.setOnClickListener(view -> {
            dlMember.dismiss();
            startActivity(new Intent(getActivity(), KpMemberTopupActivity.class));
        });

        LinearLayout lyPpob = dlMember.findViewById(R.id.lyPpob);
        lyPpob.setVisibility(View.VISIBLE);
        lyPpob.setOnClickListener(view -> {
            dlMember.dismiss();
            // Rereads the token when tapped, since a login may have happened after init. Only a
            // value equal to the key name, compared case-sensitively here, blocks the launch with
            // a toast.
            this.koltipayTokenMember = this.dmKp.getKoltipayToken("token_Member");
            if (!this.koltipayTokenMember.equals("token_Member")) {
                startActivity(KpMenuPpobActivity.getStartIntent(getActivity()));
            } else {
                Toast.makeText(this.getActivity(), "Mohon Login Koltipay", Toast.LENGTH_LONG).show();
            }
        });

        LinearLayout lyMemberWithdrawal = dlMember.findViewById(R.id.lyMemberWithdrawal);
        lyMemberWithdrawal.setOnClickListener(view -> {
            dlMember.dismiss();
            mIntent = new Intent(this.getActivity(), KpMemberWithdrawalActivity.class);
            this.startActivity(mIntent);
        });

        LinearLayout lyMemberMyWallet = dlMember.findViewById(R.id.lyMemberMyWallet);
        lyMemberMyWallet.setOnClickListener(view -> {
            dlMember.dismiss();
            startActivity(new Intent(getActivity(), KpMemberMyWalletActivity.class));
        });

        LinearLayout lyMemberHistoryKoltipay = dlMember.findViewById(R.id.lyMemberHistoryKoltipay);
        lyMemberHistoryKoltipay.setOnClickListener(view -> {
            dlMember.dismiss();
            startActivity(new Intent(getActivity(), KpMemberHistoryTransactionActivity.class));
        });

        // Withdrawal is offered only once setUIMemberStatus has seen a REGISTERED member.
        if (!this.isMemberRegistered) {
            lyMemberWithdrawal.setVisibility(View.GONE);
        }
        dlMember.show();
    }

    @Override
    public void showConnectionError(String error, int code) {
        KpDialogFactory.hideProgressDialog();
        this.pbHome.setVisibility(View.GONE);
        if (!this.koltipayTokenMember.equalsIgnoreCase("token_Member")) {
            this.status.setVisibility(View.GONE);
            this.lySaldo.setVisibility(View.VISIBLE);
            this.btnActivePay.setVisibility(View.GONE);
            this.btnLoginKoltipay.setVisibility(View.GONE);
            this.lySuccessMerchant.setVisibility(View.GONE);
            this.lySuccessMember.setVisibility(View.VISIBLE);


            this.txtOutstandingBalance.setVisibility(View.GONE);
            this.icInfoOutstandingBalance.setVisibility(View.GONE);

            // If the cache is empty or malformed, parsing or getDatas throws. The exception is
            // only printed, and the layout set above stays without a fresh balance.
            try {
                if (dmKp.get("getMember_status", "").toString() != null) {
                    MemberModel login = new Gson().fromJson(dmKp.get("getMember_status", "").toString(), MemberModel.class);

                    NumberFormat rupiahFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
                    String formattedRupiah = rupiahFormat.format((double) login.getDatas().getLast_balance());
                    this.saldoMember = formattedRupiah;

                    this.txtReadyBalance.setText(formattedRupiah);
                    setUIMemberStatus(login);
                    setWalletView();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The error dialog is shown in every case, after any offline rebuild.
        DialogFactory.createGenericErrorDialog(getActivity(), error).show();
    }
}
