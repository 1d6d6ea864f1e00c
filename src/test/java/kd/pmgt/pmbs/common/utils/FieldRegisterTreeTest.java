/*
 * Covers the tree builders behind the field and operation pickers of the registration form, and
 * the helpers that turn property paths into properties and captions. Entity types are registered
 * in the metadata cache with display names, and the captions asserted here join those names with
 * dots. A page cache backed by a plain map lets tests read back what the helper stored, or seed
 * what it should load.
 */
package kd.pmgt.pmbs.common.utils;

import static kd.pmgt.pmbs.common.Records.of;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.flex.FlexEntityMetaUtils;
import kd.bos.entity.flex.FlexProperty;
import kd.bos.entity.flex.FlexType;
import kd.bos.entity.property.AmountProp;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.entity.tree.TreeNode;
import kd.bos.form.IFormView;
import kd.bos.form.IPageCache;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.entity.EntityItem;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.EntryEntity;
import kd.bos.metadata.entity.MainEntity;
import kd.bos.metadata.entity.businessfield.FlexField;
import kd.bos.metadata.entity.operation.Operation;

class FieldRegisterTreeTest {
    /**
     * The backing map of pageCache, which tests inspect directly.
     */
    private final Map<String, String> cache = new HashMap<>();
    private final IPageCache pageCache = new IPageCache() {
        @Override
        public String get(String key) {
            return cache.get(key);
        }

        @Override
        public void put(String key, String value) {
            cache.put(key, value);
        }
    };

    /**
     * Sets the display name and hands back the same property, so the call can wrap addProperty.
     */
    private static <P extends DynamicProperty> P named(P property, String displayName) {
        property.setDisplayName(new LocaleString(displayName));
        return property;
    }

    private static List<String> ids(List<TreeNode> nodes) {
        return nodes.stream().map(TreeNode::getId).collect(Collectors.toList());
    }

    /** pmct_bill: billno; entry entryentity with material (bd_material: number, price, unit -> bd_unit: name, rate); mulmat. */
    private static MainEntityType types() {
        // Unit and material are registered as types of their own, so base-data fields pointing at
        // them can be followed into their fields.
        MainEntityType unit = new MainEntityType("bd_unit");
        named(unit.addProperty(new DynamicProperty("name")), "名称");
        named(unit.addProperty(new AmountProp("rate")), "换算率");
        EntityMetadataCache.register(unit);
        MainEntityType material = new MainEntityType("bd_material");
        named(material.addProperty(new DynamicProperty("number")), "编码");
        named(material.addProperty(new AmountProp("price")), "单价");
        named(material.addProperty(new BasedataProp("unit", "bd_unit")), "单位");
        EntityMetadataCache.register(material);
        MainEntityType bill = new MainEntityType("pmct_bill");
        named(bill.addProperty(new DynamicProperty("billno")), "单据编号");
        bill.addProperty(new MulBasedataProp("mulmat", "bd_material"));
        EntryType entry = new EntryType("entryentity");
        // The entry type and its entry property carry different names, 明细 and 明细分录, so captions
        // show which one a path went through.
        entry.setDisplayName(new LocaleString("明细"));
        named(entry.addProperty(new BasedataProp("material", "bd_material")), "物料");
        named(bill.addProperty(new EntryProp("entryentity", entry)), "明细分录");
        EntityMetadataCache.register(bill);
        return bill;
    }

    @Test
    void operationTreeHasOneNodePerOperationAndCachesTheirNames() {
        MainEntity root = new MainEntity();
        // Two operations on a bare main entity, saved as metadata under pmct_opbill, which the
        // structure record below names as its fieldtable.
        root.getOperations().add(new Operation("save", new LocaleString("保存")));
        root.getOperations().add(new Operation("submit", new LocaleString("提交")));
        MetadataDao.save("pmct_opbill", null, new EntityMetadata(root));

        TreeNode tree = FieldRegisterListHepler.initOperationLeftTree(of("pmbs_structofbill", "fieldtable", "pmct_opbill"), pageCache);
        // There is one child per operation in declared order, each shown by name and carrying the
        // operation number as fieldAlias.
        assertEquals(Arrays.asList("保存", "提交"), tree.getChildren().stream().map(TreeNode::getText).collect(Collectors.toList()));
        assertEquals("submit", ((Map<?, ?>) tree.getChildren().get(1).getData()).get("fieldAlias"));
        // The helper also caches a JSON map from operation number to name under
        // cacheLeftTreeNumberAndName.
        Map<?, ?> names = SerializationUtils.fromJsonString(cache.get("cacheLeftTreeNumberAndName"), Map.class);
        assertEquals("提交", names.get("submit"));
    }

    @Test
    void fieldTreeNumbersEntryAndFlexChildrenUnderTheirParentAndIsCachedAsJson() {
        types();
        // Flex type 7 has two properties: f0001 with a caption and a bd_unit reference, and f0002
        // with no caption and no reference.
        FlexEntityMetaUtils.save(7, new FlexType("t_flexdata"), Arrays.asList(
                new FlexProperty("f0001", new LocaleString("颜色"), "Color", "fcolor", "bd_unit"),
                new FlexProperty("f0002", null, "Size", "fsize", null)));
        EntryEntity entry = new EntryEntity("entryentity", new LocaleString("明细"));
        entry.getItems().add(new EntityItem<>("qty", new LocaleString("数量")));
        // The items are billno, an item without a key, the entry holding qty, and a flex field
        // bound to flex type 7.
        List<EntityItem<?>> items = Arrays.asList(new EntityItem<>("billno", new LocaleString("单据编号")),
                new EntityItem<>(null, new LocaleString("无编码")), entry, new FlexField("auxpty", new LocaleString("辅助属性"), 7));
        TreeNode root = new TreeNode(null, "root", "root");
        List<TreeNode> nodes = new ArrayList<>();
        Map<String, String> numbers = new LinkedHashMap<>();

        // Fills nodes with the top-level nodes under root, and fills numbers with each path mapped
        // to its dotted caption.
        new FieldRegisterListHepler().getField(items, nodes, root, false, numbers);

        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("billno", "单据编号");
        expected.put("entryentity", "明细");
        expected.put("entryentity.qty", "明细.数量");
        expected.put("auxpty", "辅助属性");
        expected.put("auxpty.f0001", "辅助属性.颜色");
        expected.put("auxpty.f0001.name", "辅助属性.颜色.名称");
        expected.put("auxpty.f0001.rate", "辅助属性.颜色.换算率");
        expected.put("auxpty.f0002", "辅助属性.Size");
        // The keyless item yields no entry, entry children are prefixed with the entry's path and
        // caption, f0002 falls back to Size, and f0001's bd_unit reference expands into the unit's
        // name and rate fields.
        assertEquals(expected, numbers);
        // There are three top-level nodes: billno, the entry and the flex field.
        assertEquals(3, nodes.size());
        TreeNode color = nodes.get(2).getChildren().get(0);
        assertEquals("flex", ((Map<?, ?>) color.getData()).get("fieldType"));
        assertEquals("t_flexdata", ((Map<?, ?>) color.getData()).get("flexDataTable"));
        // Flex child nodes are flagged as flex, carry the flex data table, and point at the flex
        // field's node as parent.
        assertEquals(nodes.get(2).getId(), color.getParentid());
        // f0002 has no reference to expand, so its children stay null rather than empty.
        assertNull(nodes.get(2).getChildren().get(1).getChildren());

        IFormView view = new IFormView() {
            @Override
            public IDataModel getModel() {
                return null;
            }

            @Override
            public IPageCache getPageCache() {
                return pageCache;
            }
        };
        // Nothing is cached under lefttree yet, so no root comes back.
        assertNull(new FieldRegisterListHepler().getCacheLeftRoot(view));
        root.setChildren(nodes);
        // Once the root is stored as JSON, the helper rebuilds it, and the entry node at index 1
        // keeps its child's caption and number.
        pageCache.put("lefttree", SerializationUtils.toJsonString(root));
        TreeNode cached = new FieldRegisterListHepler().getCacheLeftRoot(view);
        assertEquals("明细.数量", cached.getChildren().get(1).getChildren().get(0).getText());
        assertEquals("entryentity.qty", ((Map<?, ?>) cached.getChildren().get(1).getChildren().get(0).getData()).get("number"));
    }

    @Test
    void propertyPathsResolveToPropertiesAndCaptions() {
        MainEntityType bill = types();
        // findPropertys maps each path segment to its property, in path order.
        assertEquals(Arrays.asList("entryentity", "material", "number"),
                new ArrayList<>(FieldRegisterListHepler.findPropertys(bill, "entryentity.material.number").keySet()));
        // Header fields get the fixed head caption as prefix, while an entry path starts with the
        // entry type's name and then the entry property's name.
        assertEquals("单据头.单据编号", FieldRegisterListHepler.buildPropFullCaption(bill, "billno"));
        assertEquals("明细.明细分录.物料.编码", FieldRegisterListHepler.buildPropFullCaption(bill, "entryentity.material.number"));
        // A path may start at an entry field without naming the entry, and the caption still
        // includes the entry.
        assertEquals("明细.物料.单位.名称", FieldRegisterListHepler.buildPropFullCaption(bill, "material.unit.name"));
        // id resolves to the primary key of the referenced type.
        assertSame(EntityMetadataCache.getDataEntityType("bd_material").getPrimaryKey(), FieldRegisterListHepler.findPropertys(bill, "material.id").get("id"));
        // An unresolved tail is appended as written, and a path that resolves at no segment comes
        // back unchanged; findPropertys then maps that name to null.
        assertEquals("单据头.单据编号.foo", FieldRegisterListHepler.buildPropFullCaption(bill, "billno.foo"));
        assertEquals("nosuch.x", FieldRegisterListHepler.buildPropFullCaption(bill, "nosuch.x"));
        assertEquals(Collections.singletonMap("nosuch", null), FieldRegisterListHepler.findPropertys(bill, "nosuch"));
        // The fbasedataid segment of a multi-base-data path gets no key of its own.
        assertEquals(Arrays.asList("mulmat", "number"), new ArrayList<>(FieldRegisterListHepler.findPropertys(bill, "mulmat.fbasedataid.number").keySet()));
        // billhead maps to the bill's primary key, and the bill's own name is captioned under the
        // head.
        assertSame(bill.getPrimaryKey(), FieldRegisterListHepler.findPropertys(bill, "billhead").get("billhead"));
        assertEquals("单据头.pmct_bill", FieldRegisterListHepler.buildPropFullCaption(bill, "pmct_bill"));

        // The single-property overloads build the same captions from a property.
        assertEquals("明细.物料", FieldRegisterListHepler.buildPropFullCaption(bill.findProperty("material")));
        assertEquals("单据头.id", FieldRegisterListHepler.buildPropFullCaption(bill.getPrimaryKey()));
    }

    @Test
    void fieldPickerNodesMatchByKindAndFollowBaseDataReferences() {
        types();
        MainEntityType material = EntityMetadataCache.getDataEntityType("bd_material");
        TreeNode parent = new TreeNode(null, "material", "物料");
        IDataEntityProperty number = material.findProperty("number");

        // With the last flag true, the node id is the prefixed path in braces, and the parent id
        // is the parent node's id.
        TreeNode node = FieldRegisterListHepler.BuildFldTreeNode(number, null, null, Collections.emptySet(), parent, "material", true);
        assertEquals("{material.number}", node.getId());
        assertEquals("编码", node.getText());
        assertEquals("material", node.getParentid());
        assertEquals("number", FieldRegisterListHepler.BuildFldTreeNode(number, null, null, Collections.emptySet(), parent, null, false).getId());
        // A required kind the property does not have, or an excluded kind it does have, yields no
        // node.
        assertNull(FieldRegisterListHepler.BuildFldTreeNode(number, null, AmountProp.class, Collections.emptySet(), parent, "material", false));
        assertNull(FieldRegisterListHepler.BuildFldTreeNode(number, null, null, Collections.singleton(DynamicProperty.class), parent, "material", false));

        // Collecting amount fields of material also walks into the unit reference: rate is found
        // there, and the unit node itself follows as the parent of rate.
        List<TreeNode> amounts = FieldRegisterListHepler.buildBDFldRefPropNodes(material, null, AmountProp.class, Collections.emptySet(), parent, "material", false);
        assertEquals(Arrays.asList("material.price", "material.unit.rate", "material.unit"), ids(amounts));
        assertEquals("material.unit", amounts.get(1).getParentid());
        // A null type gives an empty list.
        assertTrue(FieldRegisterListHepler.buildBDFldRefPropNodes(null, null, null, Collections.emptySet(), parent, "material", false).isEmpty());

        IDataEntityProperty unitRef = new BasedataProp("unitref", "bd_unit");
        List<IDataEntityProperty> candidates = new ArrayList<>(material.getFields().values());
        // buildNodes keeps the candidates that match the given property: a bd_unit reference
        // matches the unit field and an amount matches price, with ids taking the prefix m.
        assertEquals(Arrays.asList("m.unit"), ids(FieldRegisterListHepler.buildNodes(unitRef, null, Collections.emptySet(), candidates, parent, "m", false)));
        assertEquals(Arrays.asList("m.price"), ids(FieldRegisterListHepler.buildNodes(new AmountProp("x"), null, Collections.emptySet(), candidates, parent, "m", false)));
    }
}
