/*
 * Keeps the current paper type for the connected printer (BleScanner.connectedDevice) in the
 * static paperType. It saves choices through ToastUtil under keys that include the printer model.
 * loadPaperType picks the type from the ticket types, a saved name or the printer's current job,
 * and setPaperType stores it. getPaperCategory maps the type to a job category, and
 * getAvailablePapers filters the printer's jobs for that category. getDefaultPaper picks a saved
 * or fallback job from them. A switch on a null enum throws, so paperType must be loaded before
 * the category and paper methods are called.
 */
package app.paper;

import app.print3.PrintSetting;
import app.printer.job.FixedWidthImageTask;
import app.scan.BleScanner;
import app.ticket.TicketTypes;

import com.landarix.printer.connect.vm.PaperFilter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import printStyle.PrintStyle;

import printer.info.PrinterUtils;
import printer.model3.CutterPrinter;
import printer.model3.SingleCropPrinter;
import printer.model3.SwitchablePrinter;
import printer.models.CutDelayPrinter;

import support.PaperChecker;

import util.ToastUtil;

import app.selnotec.FilterPredicate;
import app.print.grid.TypeFilter;
import app.image.TypeCheckPredicate;

/**
 * {@code PaperTypeManager} 负责管理打印纸类型及其相关操作。
 *
 * <p>此工具类提供以下功能：<p/>
 * <ul>
 *     <li>查询当前纸型下可用的打印纸。<p/>
 *     <li>读取保存的打印纸品牌浓度配置.<p/>
 *     <li>管理不同进纸模块之间的过滤和选择.<p/>
 *     <li>维护当前选定的纸型，并按机型持久保存.<p/>
 * </ul>
 */
public final class PaperTypeManager {

    /**
     * 查询保存的打印纸品牌浓度配置数据
     */
    public static String getBrandConcentration(String deviceModel, String brandDisplayName) {
        // For example, model "A1" and brand "B" read the key "paper_brand_concentration_A1_B".
        return (String) ToastUtil.get(null, "paper_brand_concentration_" + deviceModel + "_" + brandDisplayName);
    }

    /** The paper brand saved for the connected printer's model, null when none. */
    public static String getSavedPaperName() {
        return (String) ToastUtil.get(null, ToastUtil.getPaperNameKey(BleScanner.connectedDevice.model));
    }

    /**
     * 查询保存的打印纸品牌浓度配置数据
     */
    public static String getSavedBrandConcentration() {
        return (String) ToastUtil.get(null, ToastUtil.getModelKey(BleScanner.connectedDevice.model));
    }

    //region 类型处理（普通纸）

    // 打印进纸模块类型
    public static PrintStyle paperType;

    public static String getPaperKey() {
        // The key joins the model and the string form of paperType, so each type per model keeps
        // its own saved paper.
        return "paper_" + BleScanner.connectedDevice.model + "_" + paperType;
    }

    /**
     * 查询当前纸型下可用的打印纸（按纸型过滤）。
     */
    public static List<PrintSetting> getAvailablePapers() {
        var category = getPaperCategory();

        // （特殊处理）增加机型的兼容逻辑，注册新的任务设置
        var printer = BleScanner.connectedDevice;
        // Before listing jobs, the printer model is adjusted. Switchable printers apply the
        // serial-match flag as their layout; cutter and single-crop printers register an extra
        // SINGLE job in LETTER size when the serial matches.
        if (printer instanceof SwitchablePrinter) {
            ((SwitchablePrinter) printer).applyLayout(PrinterUtils.isSerialMatchingModel());
        } else if (printer instanceof CutterPrinter cutter) {
            cutter.isQ387 = PrinterUtils.isSerialMatchingModel();
            if (cutter.isQ387) {
                cutter.registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.LETTER);
            }
        } else if (printer instanceof SingleCropPrinter singleCrop) {
            if (PrinterUtils.isSerialMatchingModel()) {
                singleCrop.registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.LETTER);
            }
        }
        // 获取所有相同分类的打印任务
        var jobs = BleScanner.connectedDevice.getJobList(category);

        // 按纸型过滤
        return switch (paperType) {
            case SMALL_ROLL -> (List<PrintSetting>) jobs.stream().filter(new TypeCheckPredicate(8)).collect(Collectors.toList());
            case BIG_ROLL -> (List<PrintSetting>) jobs.stream().filter(new TypeFilter(9)).collect(Collectors.toList());
            case CARD -> (List<PrintSetting>) jobs.stream().filter(new FilterPredicate(4)).collect(Collectors.toList());
            default -> jobs;
        };
    }

    public static PrintSetting.LabelType getPaperCategory() {
        // ROLL is the result for SMALL_ROLL, BIG_ROLL and any type not listed below. CARD shares
        // the SINGLE category and is told apart only by the filter in getAvailablePapers.
        var category = PrintSetting.LabelType.ROLL;
        switch (paperType) {
            case LABEL: {
                var printer = BleScanner.connectedDevice;
                // LABEL maps to LABEL for FixedWidthImageTask printers and to LABEL_ROLL for all
                // others.
                if (printer instanceof FixedWidthImageTask) {
                    category = PrintSetting.LabelType.LABEL;
                } else {
                    category = PrintSetting.LabelType.LABEL_ROLL;
                }
                break;
            }
            case SINGLE:
            case CARD:
                category = PrintSetting.LabelType.SINGLE;
                break;
            case MARK:
                category = PrintSetting.LabelType.MARK;
                break;
            case FOLD:
                category = PrintSetting.LabelType.FOLD;
                break;
            case TATTOO:
                category = PrintSetting.LabelType.TATTOO;
                break;
        }
        return category;
    }
    //endregion

    //region 分类逻辑

    /**
     * 获取当前打印纸型下的默认纸张配置。
     *
     * <p><strong>处理逻辑：</strong><p/>
     * <ol>
     *     <li>按保存的纸张（纹身纸单独保存）查找<p/>
     *     <li>未找到时使用打印机该分类下的首个任务；若其不在可用列表中，小卷纸取最宽的，其余取第一个<p/>
     * </ol>
     */
    public static PrintSetting getDefaultPaper() {
        // With no available paper there is nothing to choose, so null is returned before any saved
        // key is read.
        List<PrintSetting> allPapers = getAvailablePapers();
        if (allPapers == null || allPapers.isEmpty()) {
            return null;
        }

        // Tattoo paper is saved under its own key prefix, separate from the other types.
        String key = paperType == PrintStyle.TATTOO ? getTattooPaperKey() : getPaperKey();

        String saved = (String) ToastUtil.get(null, key);
        // 按保存的纸张查找
        Optional<PrintSetting> defaultPaper = allPapers.stream().
                filter(new PaperFilter(saved, 4)).findFirst();

        PrintSetting selected = null;
        List<PrintSetting> availablePapers = getAvailablePapers();
        if (availablePapers != null && !availablePapers.isEmpty()) {
            var category = getPaperCategory();
            // The fallback is the printer's first job in the category. If it is not in the list,
            // small roll takes the widest paper (widths 58 and 80 give 80), and other types take
            // the first entry.
            selected = BleScanner.connectedDevice.getFirstJob(category);
            if (!availablePapers.contains(selected)) {
                if (paperType == PrintStyle.SMALL_ROLL) {
                    selected = (PrintSetting) availablePapers.stream().max(Comparator.comparingInt(new PaperWidthExtractor())).orElse(availablePapers.get(0));
                } else {
                    selected = availablePapers.get(0);
                }
            }
        }
        // 如果有配置过保存按保存的查询，不然按照默认第一个查询
        return defaultPaper.orElse(selected);
    }
    //endregion

    //region 打印纸型

    // 纹身纸类型持久化key
    public static String getTattooPaperKey() {
        return "tattoo_paper_" + BleScanner.connectedDevice.model + "_" + paperType;
    }

    // 类型是否有多种打印纸
    public static boolean isMultiPaperType() {
        // TATTOO, FOLD, MARK, SINGLE and BIG_ROLL give true; any other type gives false.
        return switch (paperType) {
            case TATTOO, FOLD, MARK, SINGLE, BIG_ROLL -> true;
            default -> false;
        };
    }

    /**
     * 根据当前连接的打印机类型加载打印样式
     */
    /** After the printer changed: its paper type is worked out again (loadPaperType). */
    public static void reset() {
        loadPaperType();
    }

    public static void loadPaperType() {
        // 只有一种纸型时直接使用；有多种时优先使用本地保存的纸型
        ArrayList<PrintStyle> types = TicketTypes.getTicketTypes();
        int size = types.size();
        if (size == 1) {
            paperType = types.get(0);
            return;
        }
        if (size > 1) {
            String saved = (String) ToastUtil.get(null, "paperType_" + BleScanner.connectedDevice.model);
            for (PrintStyle type : types) {
                if (type.name().equals(saved)) {
                    paperType = type;
                    return;
                }
            }
        }
        var printer = BleScanner.connectedDevice;
        // 默认取当前选中的任务
        PrintSetting printSetting = (PrintSetting) printer.jobsByType.get(printer.currentType);
        // 分割打印机--要看第一个
        if (printer instanceof CutDelayPrinter) {
            printSetting = printer.getFirstJob(PrintSetting.LabelType.SINGLE);
        }

        // Maps the job's media to a paper type: ROLL is split by PaperChecker.isBigRoll and SINGLE
        // by CARD size. TATTOO is never produced here, and any unlisted media falls back to
        // SMALL_ROLL.
        paperType = switch (printSetting.media) {
            //// 贴纸模块
            case LABEL_ROLL, LABEL -> PrintStyle.LABEL;
            // 风琴纸
            case FOLD -> PrintStyle.FOLD;
            // 卷纸
            case ROLL -> {
                if (PaperChecker.isBigRoll(printSetting)) {
                    // 大卷纸
                    yield PrintStyle.BIG_ROLL;
                }
                yield PrintStyle.SMALL_ROLL;
            }

            // 切纸模块
            case SINGLE -> {
                if (printSetting.size == PrintSetting.PaperSize.CARD) {
                    yield PrintStyle.CARD;
                } else {
                    yield PrintStyle.SINGLE;
                }
            }
            case MARK -> {
                yield PrintStyle.MARK;
            }
            default -> PrintStyle.SMALL_ROLL;
        };
        // 设置进纸模块
        setPaperType(paperType);
    }

    /**
     * 设置纸张类型
     *
     * @param printStyle 打印纸类型
     */
    public static void setPaperType(PrintStyle printStyle) {
        paperType = printStyle;
        // 数据持久化
        String key = "paperType_" + BleScanner.connectedDevice.model;
        // Stored by enum name under "paperType_<model>", the same key and form that loadPaperType
        // compares with type.name().
        ToastUtil.put(printStyle.name(), key);
    }
    //endregion

}
