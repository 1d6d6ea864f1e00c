/*
 * Reads a form's control layout and aligns entity property order with it. getFormMetadata loads
 * the form metadata by its number and sorts its control list in place: controls with no parent
 * come first, then controls are grouped by parent id and ordered by index. getSortProperties then
 * rearranges a property list in place so that properties whose names match control keys come
 * first, in control order.
 */
package kd.pmgt.pmbs.common.utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormMetadata;
import kd.sdk.annotation.SdkDeprecated;

public class MetadataUtil {

    private static final Log logger = LogFactory.getLog(MetadataUtil.class);

    /**
     * 数据实体属性顺序与表单模型顺序保持一致
     *
     * @param properties
     * @param aps
     */
    @SdkDeprecated
    public static void getSortProperties(List<IDataEntityProperty> properties, List<ControlAp<?>> aps) {
        // j marks the next slot to fill, and each control moves the first property with its key
        // into slot j. With controls a, b and properties [b, x, a], the list becomes [a, x, b]
        // after a, then [a, b, x] after b, leaving x after the matched properties.
        int j = 0;
        for (ControlAp<?> ap : aps) {
            for (int i = 0; i < properties.size(); i++) {
                IDataEntityProperty prop = properties.get(i);
                if (ap.getKey().equals(prop.getName())) {
                    Collections.swap(properties, i, j++);
                    break;
                }
            }
        }
    }

    /**
     * 获取表单控件，按父控件和顺序号排序
     *
     * @param formId
     * @return
     */
    @SdkDeprecated
    public static List<ControlAp<?>> getFormMetadata(String formId) {
        FormMetadata formMetadata = (FormMetadata)MetadataDao.readMeta(MetadataDao.getIdByNumber(formId, MetaCategory.Form), MetaCategory.Form);
        List<ControlAp<?>> aps = formMetadata.getItems();
        // Collections.sort reorders the list returned by getItems, and that same list is returned.
        Collections.sort(aps, new Comparator<ControlAp<?>>() {
            @Override
            public int compare(ControlAp<?> o1, ControlAp<?> o2) {
                int compareValue;
                // Controls with no parent id sort before those with one; two parentless controls
                // tie here and fall through to the index comparison.
                if (o1.getParentId() == null) {
                    if (o2.getParentId() == null) {
                        compareValue = 0;
                    } else {
                        compareValue = -1;
                    }
                } else if (o2.getParentId() == null) {
                    compareValue = 1;
                } else {
                    // Both parent ids are present, so they are compared by their natural order
                    // before index is consulted.
                    compareValue = o1.getParentId().compareTo(o2.getParentId());
                }
                if (compareValue != 0) {
                    return compareValue;
                }
                return Integer.compare(o1.getIndex(), o2.getIndex());
            }
        });
        return aps;
    }
}
