/*
 * Immediate-mode OpenGL helpers that draw lines, wireframe boxes, point-cloud spheres and
 * multi-line floating text. The shape methods only set colour and line state and emit vertices.
 * Push and Pop save and restore the matrix and switch lighting, texturing and depth testing off
 * and then back on around them, and Translate shifts the origin in between. drawFont sets up and
 * restores its own matrix and blend state.
 */
package solsanex.gfx;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderManager;

import org.lwjgl.opengl.GL11;

public class RenderShapes
{
	public RenderShapes()
	{
		
	}
	
	/**
	 * Moves by the negated arguments, so the given point becomes the new origin: Translate(10, 64,
	 * -5) maps world point (10, 64, -5) to (0, 0, 0).
	 */
	public void Translate(float x, float y, float z)
	{
		GL11.glTranslatef(-x, -y, -z);
	}
	
	/**
	 * Must be paired with Pop, which pops the one matrix pushed here; with depth testing off,
	 * later shapes draw on top of whatever is already rendered.
	 */
	public void Push()
	{
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
	}
	
	public void Pop()
	{
		// Turns all three capabilities on whatever their state was before Push, then pops the
		// matrix Push saved.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
	}

	public void drawLine(float startx, float starty, float startz, float endx, float endy, float endz, Color color)
	{
		GL11.glColor3d(color.getRed() / 255d, color.getGreen() / 255d, color.getBlue() / 255d);
		// Line width and smoothing stay set after return because this method does not restore
		// them.
		GL11.glLineWidth(2f);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
		// A two-vertex line strip is a single segment.
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex3f(startx, starty, startz);
		GL11.glVertex3f(endx, endy, endz);
		GL11.glEnd();
	}

	public void drawXLine(float startx, float starty, float startz, float linelen, Color color)
	{
		// The segment runs from start to start plus linelen on X, so a negative linelen extends it
		// toward smaller X; the Y and Z variants do the same on their own axis.
		drawLine(startx + linelen, starty, startz, startx, starty, startz, color);
	}

	public void drawYLine(float startx, float starty, float startz, float linelen, Color color)
	{
		drawLine(startx, starty + linelen, startz, startx, starty, startz, color);
	}

	public void drawZLine(float startx, float starty, float startz, float linelen, Color color)
	{
		drawLine(startx, starty, startz + linelen, startx, starty, startz, color);
	}

	public void drawBox(float cx, float cy, float cz, float lenX, float lenY,
			float lenZ, Color color, boolean center)
	{
		GL11.glColor3f(color.getRed() / 255f, color.getGreen() / 255f,
				color.getBlue() / 255f);
		GL11.glLineWidth(2f);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);

		// With center true the lengths are full edge sizes and get halved; otherwise they act as
		// half-extents, so lenX = 4 spans cx-2..cx+2 when centred but cx-4..cx+4 when not.
		float cLenX, cLenY, cLenZ;
		if (center)
		{
			cLenX = lenX / 2;
			cLenY = lenY / 2;
			cLenZ = lenZ / 2;
		} else
		{
			cLenX = lenX;
			cLenY = lenY;
			cLenZ = lenZ;
		}

		// Bottom outline, whose fifth vertex repeats the first to close the loop; the top loop and
		// the four vertical edges below complete all 12 edges.
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex3f(cx - cLenX, cy - cLenY, cz + cLenZ);
		GL11.glVertex3f(cx + cLenX, cy - cLenY, cz + cLenZ);
		GL11.glVertex3f(cx + cLenX, cy - cLenY, cz - cLenZ);
		GL11.glVertex3f(cx - cLenX, cy - cLenY, cz - cLenZ);
		GL11.glVertex3f(cx - cLenX, cy - cLenY, cz + cLenZ);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex3f(cx - cLenX, cy + cLenY, cz + cLenZ);
		GL11.glVertex3f(cx + cLenX, cy + cLenY, cz + cLenZ);
		GL11.glVertex3f(cx + cLenX, cy + cLenY, cz - cLenZ);
		GL11.glVertex3f(cx - cLenX, cy + cLenY, cz - cLenZ);
		GL11.glVertex3f(cx - cLenX, cy + cLenY, cz + cLenZ);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3f(cx - cLenX, cy - cLenY, cz + cLenZ);
		GL11.glVertex3f(cx - cLenX, cy + cLenY, cz + cLenZ);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3f(cx + cLenX, cy - cLenY, cz + cLenZ);
		GL11.glVertex3f(cx + cLenX, cy + cLenY, cz + cLenZ);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3f(cx + cLenX, cy - cLenY, cz - cLenZ);
		GL11.glVertex3f(cx + cLenX, cy + cLenY, cz - cLenZ);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3f(cx - cLenX, cy - cLenY, cz - cLenZ);
		GL11.glVertex3f(cx - cLenX, cy + cLenY, cz - cLenZ);
		GL11.glEnd();
	}

	public void drawSphere(float cx, float cy, float cz, double radius, Color color)
	{
		double Segments = 100;
		// dAngle = π/100 splits latitude from +π/2 down to -π/2 into 100 bands, and 200 steps of
		// the same angle make one full turn of longitude.
		double dAngle = Math.PI / Segments;
		GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1f);
		GL11.glShadeModel(GL11.GL_SMOOTH);

		// Draw the sphere surface as points
		for (int i = 0; i < Segments; i++)
		{
			// Vertical

			double angle = Math.PI / 2 - i * dAngle;
			// Ring radius and height for the band's upper edge; at i = 0 the angle is π/2, which
			// gives a ring radius of about 0 (the pole) and a height equal to the radius.
			double Radius1 = radius * Math.cos(angle);
			float z1 = (float) (radius * Math.sin(angle));
			angle = Math.PI / 2 - (i + 1) * dAngle;
			double Radius2 = radius * Math.cos(angle);
			float z2 = (float) (radius * Math.sin(angle));

			GL11.glBegin(GL11.GL_POINTS);
			// j runs from 0 to 200 inclusive, giving 201 points per ring with the last one
			// repeating the first at 2π; every band plots both of its rings, so each call emits
			// 40,200 points.
			for (int j = 0; j <= 2.0 * Segments; j++)
			{
				// Horizontal
				double cda = Math.cos(j * dAngle);
				double sda = Math.sin(j * dAngle);

				float x = (float) (Radius1 * cda);
				float y = (float) (Radius1 * sda);
				// Height goes to Y, so the poles lie on the vertical Y axis through the centre.
				GL11.glVertex3f(x + cx, z1 + cy, y + cz);

				x = (float) (Radius2 * cda);
				y = (float) (Radius2 * sda);
				GL11.glVertex3f(x + cx, z2 + cy, y + cz);
			}
			GL11.glEnd();
		}
	}

	public void drawFont(String[] text, float x, float y, float z, Color color, boolean renderBlackBox, float partialTickTime) 
	{
		Minecraft mc = Minecraft.func_71410_x();
		RenderManager renderManager = mc.func_175598_ae();
		FontRenderer fontRenderer = mc.field_71466_p;

		// Interpolates between two position fields of mc.field_71439_g by partialTickTime (0 gives
		// the first field, 1 the second) to get the reference point the text is offset from.
		float playerX = (float) (mc.field_71439_g.field_70142_S + (mc.field_71439_g.field_70165_t - mc.field_71439_g.field_70142_S) * partialTickTime);
		float playerY = (float) (mc.field_71439_g.field_70137_T + (mc.field_71439_g.field_70163_u - mc.field_71439_g.field_70137_T) * partialTickTime);
		float playerZ = (float) (mc.field_71439_g.field_70136_U + (mc.field_71439_g.field_70161_v - mc.field_71439_g.field_70136_U) * partialTickTime);

		float dx = x - playerX;
		float dy = y - playerY;
		float dz = z - playerZ;
		float distance = (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
		// Scale grows in proportion to distance: at 60 units the multiplier is 0.5 and the scale
		// 0.45, and at distance 0 the text shrinks to nothing.
		float multiplier = distance / 120f;
		float scale = 0.9f * multiplier;

		GL11.glColor3d(color.getRed() / 255d, color.getGreen() / 255d, color.getBlue() / 255d);
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDepthMask(false);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Translating by the offset rather than by x, y, z needs the current matrix to have the
		// reference point at its origin.
		GL11.glTranslatef(dx, dy, dz);
		GL11.glRotatef(-renderManager.field_78735_i, 0f, 1f, 0f);
		GL11.glRotatef(renderManager.field_78732_j, 1f, 0f, 0f);
		GL11.glScalef(-scale, -scale, scale);

		// Width of the widest line; every line starts at minus half of it, so a 101-wide block
		// starts at -50 and the lines are left-aligned within a centred block.
		int textWidth = 0;
		for (String thisMessage : text) {
			int thisMessageWidth = mc.field_71466_p.func_78256_a(thisMessage);
			if (thisMessageWidth > textWidth) {
				textWidth = thisMessageWidth;
			}
		}
		int lineHeight = 10;
		int i = 0;
		for (String message : text) {
			// Masking with 0x00FFFFFF clears the colour's alpha byte; successive lines are placed
			// 10 units further along Y.
			fontRenderer.func_78276_b(message,  -textWidth / 2, i * lineHeight, color.getRGB() & 0x00FFFFFF);
			i++;
		}

		// Blending, depth writes and depth testing are put back here, while lighting stays
		// disabled.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
	}
}
