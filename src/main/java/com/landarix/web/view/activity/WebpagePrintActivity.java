/*
 * Runs a web page printing screen that keeps a website list and a browser in one container and
 * shows one at a time through FragmentSwitcher. onCreate reuses fragments the FragmentManager
 * still holds after recreation. It picks a list or image print preview from the paper category and
 * wires buttons, keyboard events, back presses and view-model events to helper objects bound to
 * this activity. A url extra or a chosen site leads to loadUrl, which shows the browser.
 * showWebsiteList returns to the list and wipes the WebView. ensurePrintHelper creates the print
 * helper on demand and starts its session, and exitPrintMode stops it.
 */
package com.landarix.web.view.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import app.material2.ActionRunnable;
import app.view.callback.ActivityCallbackAdapter;
import app.viewer.material.BaseBindingActivity;
import web.browse.WebBrowseFragment;
import web.browse.WebsiteListFragment;
import callback.ListPreviewCallback;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.web.databinding.WebpagePrintActivityBinding;
import com.landarix.yxslib.helper.KeyboardHelper;
import app.dialog2.EventDispatcher;
import ui.handlers.ClickHandler;
import image.ImagePreviewCallback;
import app.scan.listener.ActivityEventHandler;
import app.print3.PrintSetting;
import app.paper.PaperTypeManager;
import app.preview.ImagePreviewFragment;
import app.preview.ListPreviewFragment;
import app.preview.PrintPreviewFragment;
import print.PrintHelper;
import session.PrintSession;
import android.view.View;
import switcher.FragmentSwitcher;
import app.callback.UiTaskRunnable;
import viewer.CheckedChangeListener;
import viewmodel.ImagePreviewViewModel;
import viewmodel.ListPreviewViewModel;
import web.viewmodel.WebBrowseViewModel;
import app.selvolia.text.CardPrinter;
import com.landarix.yxslib.util.KeyboardUtil;
import webpage.ActionClickListener;
import webpage.ButtonClickListener;
import webpage.KeyboardCallback;
import webpage.LoadingHelper;
import webpage.PageClickListener;
import webpage.PrintListener;

/**
 * 打印页面
 */
@Route(path = "/WEB/Home")
public class WebpagePrintActivity extends BaseBindingActivity<WebpagePrintActivityBinding> {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_TAG = 0;
    // 要加载的 url
    public String url;
    public int state;

    // 网址列表和网页浏览两个 Fragment，同时只显示一个
    public WebsiteListFragment websiteListFragment;  // web 地址列表
    public WebBrowseFragment browseFragment;         // web 浏览

    public WebBrowseViewModel printViewModel;

    // 利用 Fragment 切换控制显示哪个 Fragment
    public FragmentSwitcher fragmentSwitcher;

    /**
     * Null until ensurePrintHelper first runs; exitPrintMode dereferences it, so that call must
     * come first.
     */
    public PrintHelper printHelper;
    // 返回键处理，有网页内容时启用
    public LoadingHelper loadingHelper;

    // 监听键盘弹出和收起
    public KeyboardHelper keyboardHelper;

    public boolean loadPending;

    // 打印相关的弹框 fragment（列表或图片，根据纸张类型不同）
    public PrintPreviewFragment<?> dialogHost;
    // 打开打印预览
    public CardPrinter printDialog;
    // 1: 键盘收起后打开打印预览
    public int pendingAction;
    // true: 打印整个网页，false: 只打印当前看到的部分
    public boolean printAll;
    // 键盘收起后显示帮助
    public boolean showHelpAfterKeyboardHidden;

    @Override
    public final void initData() {
        // 提取参数
        url = getIntent().getStringExtra("url");

        printViewModel = getViewModel(WebBrowseViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This must be called before any WebView is created, which is why it precedes
        // super.onCreate. Without it a WebView draws only its visible part, and printing the whole
        // page would come out incomplete.
        WebView.enableSlowWholeDocumentDraw(); // 打印需要绘制整个网页
        super.onCreate(savedInstanceState);

        // 初始化按钮
        binding.ivGoBack.setEnabled(false);
        binding.ivGoForward.setEnabled(false);

        // 处理多页面切换
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentSwitcher = new FragmentSwitcher(binding.fcv, fragmentManager);

        // 重建时复用已经存在的 Fragment
        websiteListFragment = fragmentManager.getFragments().stream()
                .filter(it -> it instanceof WebsiteListFragment)
                .map(it -> (WebsiteListFragment) it)
                .findFirst()
                .orElse(new WebsiteListFragment());
        browseFragment = fragmentManager.getFragments().stream()
                .filter(it -> it instanceof WebBrowseFragment)
                .map(it -> (WebBrowseFragment) it)
                .findFirst()
                .orElse(new WebBrowseFragment());

        // 默认显示网址列表
        fragmentSwitcher.show(websiteListFragment);

        keyboardHelper = new KeyboardHelper(this);

        // 根据纸张决定显示列表或者图片预览
        PrintSetting.LabelType labelType = PaperTypeManager.getPaperCategory();
        boolean multiPaper = PaperTypeManager.isMultiPaperType();
        int ordinal = labelType.ordinal();
        // Ordinal 2 uses the list preview only when multiPaper is true. Ordinals 3 to 6 always use
        // the list, and every other ordinal uses the image preview. For example, ordinal 4 gives
        // the list, and ordinal 2 with multiPaper false gives the image preview.
        if (ordinal != 2 ? ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6 : multiPaper) {
            ListPreviewViewModel listPreviewViewModel = getViewModel(ListPreviewViewModel.class);
            dialogHost = ListPreviewFragment.newInstance(this, listPreviewViewModel, new ListPreviewCallback(this, listPreviewViewModel, 15));
        } else {
            ImagePreviewViewModel imagePreviewViewModel = getViewModel(ImagePreviewViewModel.class);
            dialogHost = ImagePreviewFragment.newInstance(this, imagePreviewViewModel, new ImagePreviewCallback(this, imagePreviewViewModel, 13));
        }
        // CardPrinter gets whichever preview host the branch above chose, so it does not need to
        // know which kind it is.
        printDialog = new CardPrinter(dialogHost);

        // These listeners are set on every onCreate, so fragments reused after recreation point at
        // this new activity rather than the destroyed one.
        websiteListFragment.printListener = new PrintListener(this);
        websiteListFragment.listener = new app.web.WebsiteSelectListener(this);
        browseFragment.editorListener = new ActivityCallbackAdapter(this, 6);

        // 绑定事件
        binding.ivGoBack.setOnClickListener(new PageClickListener(this, 0));
        binding.ivGoForward.setOnClickListener(new ActionClickListener(this, 0));
        binding.cbTextSize.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        binding.ivTextZoomAdd.setOnClickListener(new ButtonClickListener(this, 0));
        binding.ivTextZoomSubtract.setOnClickListener(new PageClickListener(this, 1));
        binding.ivPrint.setOnClickListener(new ActionClickListener(this, 1));
        binding.tvPrintCurrent.setOnClickListener(new ClickHandler(this, 16));
        binding.tvPrintAll.setOnClickListener(new ButtonClickListener(this, 1));

        // 设置键盘监听器
        keyboardHelper.listener = new KeyboardCallback(this);

        loadingHelper = new LoadingHelper(this);
        // LoadingHelper is the back-press callback. showWebsiteList disables it, while loadUrl and
        // ensurePrintHelper enable it. Back presses reach it only while it is enabled.
        getOnBackPressedDispatcher().addCallback(loadingHelper);
        // The observers are tied to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        printViewModel.toastEvent.observe(this, new EventDispatcher(this, 20));
        printViewModel.actionEvent.observe(this, new ActivityEventHandler(this, 10));

        // 带有 url 参数时，布局完成后再加载
        if (url != null) {
            binding.rootView.post(new UiTaskRunnable(this, 21));
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The work is posted rather than run here, so it executes after the restored views are
        // attached and laid out.
        binding.rootView.post(new ActionRunnable(this, 17));
    }

    /**
     * 回到网址列表，并清空网页内容
     */
    public final void showWebsiteList() {
        fragmentSwitcher.show(websiteListFragment);
        WebBrowseFragment fragment = browseFragment;
        // History is cleared before canGoBack and canGoForward are read, so the view model
        // receives the cleared state. Loading empty data then blanks the page. clearCache(true)
        // also removes cached files on disk.
        fragment.binding.webView.clearHistory();
        fragment.binding.webView.clearFormData();
        fragment.binding.webView.clearCache(true);
        fragment.viewModel.setCanGoBack(fragment.binding.webView.canGoBack());
        fragment.viewModel.setCanGoForward(fragment.binding.webView.canGoForward());
        fragment.binding.webView.loadData("", null, null);
        // With no page showing, text sizing is switched off and disabled, and the back callback is
        // turned off so back presses fall through to default handling.
        binding.cbTextSize.setChecked(false);
        binding.cbTextSize.setEnabled(false);
        loadingHelper.setEnabled(false);
    }

    public final void loadUrl(String url) {
        hideKeyboard();

        // 展示网页，隐藏网址列表
        fragmentSwitcher.show(browseFragment);
        // 开始加载网页
        browseFragment.loadUrlOrSearch(url);

        // Turns back on what showWebsiteList turned off: the text size toggle and the back-press
        // callback.
        binding.cbTextSize.setEnabled(true);

        loadingHelper.setEnabled(true);
    }

    /**
     * 按需创建 PrintHelper，未启动时启动
     */
    public static void ensurePrintHelper(WebpagePrintActivity activity) {
        // The helper is created once and reused on later calls. Its views come from the website
        // list's binding, so that fragment's view must already exist when this first runs.
        if (activity.printHelper == null) {
            activity.printHelper = new PrintHelper(activity, activity.websiteListFragment.binding.vSearchBar, activity.binding.ivPrint);
        }

        PrintSession activePrintSession = activity.printHelper.session;
        // The session is started only when it is inactive, so repeated calls never restart a
        // running session.
        if (!activePrintSession.active) {
            activePrintSession.start();

            activity.loadingHelper.setEnabled(true);
        }
    }

    /** Back in the browser, or back to the website list from the first page. */
    public final void goBack() {
        // With no history, for example on the first page loaded, going back leaves the browser and
        // returns to the list.
        if (browseFragment.binding.webView.canGoBack()) {
            browseFragment.binding.webView.goBack();
        } else {
            showWebsiteList();
        }
    }

    /** Leaves print mode; the back key keeps working while a page shows. */
    public final void exitPrintMode() {
        printHelper.stop();
        printAll = false;
        // The back callback stays on only while the browser is the current fragment. For example,
        // leaving print mode while the list shows disables it.
        loadingHelper.setEnabled(fragmentSwitcher.current == browseFragment);
    }

    /** The browser's cancel: the page goes and the website list comes back. */
    public final void resetBrowser() {
        showWebsiteList();
    }

    /** Shows how printing a web page works. */
    public static void showHelp(WebpagePrintActivity activity) {
        activity.binding.guideLayout.setVisibility(View.VISIBLE);
    }
}
