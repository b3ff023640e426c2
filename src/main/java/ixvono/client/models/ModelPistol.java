/*
 * Builds a fixed model out of nine ModelRenderer parts and draws them. The constructor gives every
 * part the same setup sequence: it repeats the 64 and 32 set on the model and zeroes all three
 * angles through setRotation. func_78088_a calls the base version, then runs func_78087_a, then
 * passes its last argument f5 to func_78785_a on each part in a fixed order. No code in this class
 * changes the parts after construction.
 */
package ixvono.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelPistol extends ModelBase {
    /**
     * Package-private parts, each created and set up once in the constructor and drawn in
     * func_78088_a; a new part needs both steps or it is never drawn.
     */
    ModelRenderer Top;
    ModelRenderer Grip5;
    ModelRenderer Grip3;
    ModelRenderer Grip4;
    ModelRenderer Barrel;
    ModelRenderer Grip1;
    ModelRenderer IS2;
    ModelRenderer Grip2;
    ModelRenderer IS1;

    public ModelPistol() {
        // These 64 and 32 match the pair every part passes to func_78787_b below, so a change to
        // one pair needs the same change to the other.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.Top = new ModelRenderer(this, 0, 0);
        this.Top.func_78789_a(0.0F, 0.0F, 0.0F, 2, 3, 12);
        this.Top.func_78793_a(-2.0F, 0.0F, -1.0F);
        this.Top.func_78787_b(64, 32);
        this.Top.field_78809_i = true;
        // Calling setRotation with zeros clears all three angle fields of the part; the same call
        // ends each of the nine blocks below.
        this.setRotation(this.Top, 0.0F, 0.0F, 0.0F);
        this.Grip5 = new ModelRenderer(this, 34, 5);
        this.Grip5.func_78789_a(0.0F, 0.0F, 0.0F, 2, 4, 1);
        this.Grip5.func_78793_a(-2.0F, 4.0F, 9.0F);
        this.Grip5.func_78787_b(64, 32);
        this.Grip5.field_78809_i = true;
        this.setRotation(this.Grip5, 0.0F, 0.0F, 0.0F);
        this.Grip3 = new ModelRenderer(this, 34, 0);
        this.Grip3.func_78789_a(0.0F, 0.0F, 0.0F, 2, 3, 1);
        this.Grip3.func_78793_a(-2.0F, 3.0F, 7.0F);
        this.Grip3.func_78787_b(64, 32);
        this.Grip3.field_78809_i = true;
        this.setRotation(this.Grip3, 0.0F, 0.0F, 0.0F);
        this.Grip4 = new ModelRenderer(this, 41, 0);
        this.Grip4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 5, 1);
        this.Grip4.func_78793_a(-2.0F, 3.0F, 8.0F);
        this.Grip4.func_78787_b(64, 32);
        this.Grip4.field_78809_i = true;
        this.setRotation(this.Grip4, 0.0F, 0.0F, 0.0F);
        this.Barrel = new ModelRenderer(this, 0, 16);
        this.Barrel.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 2);
        this.Barrel.func_78793_a(-1.5F, 0.5F, -3.0F);
        this.Barrel.func_78787_b(64, 32);
        this.Barrel.field_78809_i = true;
        this.setRotation(this.Barrel, 0.0F, 0.0F, 0.0F);
        this.Grip1 = new ModelRenderer(this, 29, 0);
        this.Grip1.func_78789_a(0.0F, 0.0F, 0.0F, 1, 2, 1);
        this.Grip1.func_78793_a(-1.5F, 3.0F, 5.0F);
        this.Grip1.func_78787_b(64, 32);
        this.Grip1.field_78809_i = true;
        this.setRotation(this.Grip1, 0.0F, 0.0F, 0.0F);
        this.IS2 = new ModelRenderer(this, 0, 20);
        this.IS2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        // IS2's second offset is -0.5333334 where IS1 uses -0.5, so these two one-unit parts are
        // not placed at the same height.
        this.IS2.func_78793_a(-1.5F, -0.5333334F, -0.5F);
        this.IS2.func_78787_b(64, 32);
        this.IS2.field_78809_i = true;
        this.setRotation(this.IS2, 0.0F, 0.0F, 0.0F);
        this.Grip2 = new ModelRenderer(this, 29, 4);
        this.Grip2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.Grip2.func_78793_a(-1.5F, 4.0F, 6.0F);
        this.Grip2.func_78787_b(64, 32);
        this.Grip2.field_78809_i = true;
        this.setRotation(this.Grip2, 0.0F, 0.0F, 0.0F);
        this.IS1 = new ModelRenderer(this, 0, 23);
        this.IS1.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
        this.IS1.func_78793_a(-1.5F, -0.5F, 9.5F);
        this.IS1.func_78787_b(64, 32);
        this.IS1.field_78809_i = true;
        this.setRotation(this.IS1, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        // func_78087_a runs before any part is drawn, so anything it changes applies to the parts
        // drawn in this call.
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        // Every part gets the same f5, and the draw order matches the order of the fields and of
        // construction.
        this.Top.func_78785_a(f5);
        this.Grip5.func_78785_a(f5);
        this.Grip3.func_78785_a(f5);
        this.Grip4.func_78785_a(f5);
        this.Barrel.func_78785_a(f5);
        this.Grip1.func_78785_a(f5);
        this.IS2.func_78785_a(f5);
        this.Grip2.func_78785_a(f5);
        this.IS1.func_78785_a(f5);
    }

    /**
     * Writes x, y and z straight into the part's three angle fields, replacing whatever was there.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        // Only forwards to the base version; any per-part angle change added here would run on
        // every draw, because func_78088_a calls this first.
        super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
    }
}
