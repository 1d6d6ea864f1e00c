/*
 * Checks two orderings. Controls of a saved form layout should come back parentless first, then
 * grouped by parent key and ordered by index within each parent. A property list should be
 * reordered in place to follow a list of controls, with unmatched properties placed last.
 */
package kd.pmgt.pmbs.common.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormMetadata;

class MetadataUtilTest {

    @Test
    void controlsComeParentlessFirstThenByParentAndIndexAndPropertiesFollowThem() {
        FormMetadata form = new FormMetadata();
        // Items are added out of order. The expected result puts root (index 1) before a (index
        // 2), then p0's d, then p1's children c (0) and b (1).
        form.getItems().addAll(Arrays.asList(new ControlAp<>("b", "p1", 1), new ControlAp<>("a", null, 2),
                new ControlAp<>("root", null, 1), new ControlAp<>("c", "p1", 0), new ControlAp<>("d", "p0", 5)));
        MetadataDao.save("pmas_layout", form, null);

        List<ControlAp<?>> controls = MetadataUtil.getFormMetadata("pmas_layout");
        assertEquals(Arrays.asList("root", "a", "d", "c", "b"), controls.stream().map(ControlAp::getKey).collect(Collectors.toList()));

        List<IDataEntityProperty> properties = new ArrayList<>(Arrays.asList(new DynamicProperty("b"), new DynamicProperty("x"), new DynamicProperty("a")));
        // Property x has no matching control, so it is expected after a and b. The list is changed
        // in place, which is why a mutable ArrayList is passed.
        MetadataUtil.getSortProperties(properties, Arrays.asList(new ControlAp<>("a", null, 0), new ControlAp<>("b", null, 1)));
        assertEquals(Arrays.asList("a", "b", "x"), properties.stream().map(IDataEntityProperty::getName).collect(Collectors.toList()));
    }
}
